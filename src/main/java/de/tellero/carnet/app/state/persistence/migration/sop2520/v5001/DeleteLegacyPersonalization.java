package de.tellero.carnet.app.state.persistence.migration.sop2520.v5001;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization;

/**
 * Upgrade to 5001: removes the personalizations stored in the legacy format.
 */
public class DeleteLegacyPersonalization implements Migration {

    @Override
    public void migrate(DatabaseWrapper database) {
        SQLite.delete(PersistablePersonalization.class).execute(database);
    }
}
