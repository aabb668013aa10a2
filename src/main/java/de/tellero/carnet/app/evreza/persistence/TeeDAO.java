package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * The stored trusted execution environment: at most one row, the one found last.
 */
public class TeeDAO {

    public void deleteAll(DatabaseWrapper databaseWrapper) {
        SQLite.delete(PersistableTee.class).execute(databaseWrapper);
    }

    public void save(PersistableTee tee, DatabaseWrapper databaseWrapper) {
        FlowManager.getModelAdapter(PersistableTee.class).save(tee, databaseWrapper);
    }
}
