package de.tellero.carnet.app.state.persistence.migration.sop2520.v5002;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.tellero.carnet.app.account.storage.pso.persistence.PersistablePersonalization;

/**
 * Upgrade to 5002: removes the stored personalizations.
 */
public class DeletePersonalization implements Migration {

    @Override
    public void migrate(DatabaseWrapper database) {
        SQLite.delete(PersistablePersonalization.class).execute(database);
    }
}
