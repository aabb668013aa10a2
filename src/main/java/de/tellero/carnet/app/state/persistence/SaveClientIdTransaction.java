/*
 * DBFlow transaction body that writes one client id record through the wrapper DBFlow passes to
 * execute, so the write joins that transaction. Calling save means the row is inserted when absent
 * and updated when it already exists.
 */
package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import de.tellero.carnet.app.state.model.PersistentClientId;

public final class SaveClientIdTransaction implements ITransaction {

    final ClientIdDAO clientIdDAO;
    final PersistentClientId persistentClientId;

    public SaveClientIdTransaction(final ClientIdDAO clientIdDAO, final PersistentClientId persistentClientId) {
        this.clientIdDAO = clientIdDAO;
        this.persistentClientId = persistentClientId;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        persistentClientId.save(databaseWrapper);
    }
}
