/*
 * DBFlow transaction body that rewrites an existing client id row from the held record, using the
 * wrapper of the running transaction. Unlike the save transaction it calls update, which changes a
 * matching row but does not insert one that is absent.
 */
package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import de.tellero.carnet.app.state.model.PersistentClientId;

public final class UpdateClientIdTransaction implements ITransaction {

    final ClientIdDAO clientIdDAO;
    final PersistentClientId persistentClientId;

    public UpdateClientIdTransaction(final ClientIdDAO clientIdDAO, final PersistentClientId persistentClientId) {
        this.clientIdDAO = clientIdDAO;
        this.persistentClientId = persistentClientId;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        persistentClientId.update(databaseWrapper);
    }
}
