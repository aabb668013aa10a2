package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * The stored secure element: at most one row, the one found last.
 */
public class SecureElementDAO {

    public void deleteAll(DatabaseWrapper databaseWrapper) {
        SQLite.delete(PersistableSecureElement.class).execute(databaseWrapper);
    }

    public void save(PersistableSecureElement secureElement, DatabaseWrapper databaseWrapper) {
        FlowManager.getModelAdapter(PersistableSecureElement.class).save(secureElement, databaseWrapper);
    }

    public void update(PersistableSecureElement secureElement, DatabaseWrapper databaseWrapper) {
        FlowManager.getModelAdapter(PersistableSecureElement.class).update(secureElement, databaseWrapper);
    }
}
