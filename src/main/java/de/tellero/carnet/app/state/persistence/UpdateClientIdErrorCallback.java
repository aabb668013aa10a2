/*
 * Error handler for a failed client id update: it logs the exception together with the record's
 * toString and does nothing else. The failure does not propagate to whoever started the
 * transaction, and no retry is attempted.
 */
package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.state.model.PersistentClientId;
import de.tellero.carnet.app.utils.L;

public final class UpdateClientIdErrorCallback implements Transaction.Error {

    final ClientIdDAO clientIdDAO;
    final PersistentClientId persistentClientId;

    public UpdateClientIdErrorCallback(final ClientIdDAO clientIdDAO, final PersistentClientId persistentClientId) {
        this.clientIdDAO = clientIdDAO;
        this.persistentClientId = persistentClientId;
    }

    @Override
    public void onError(Transaction transaction, Throwable error) {
        L.e(error, "Could not update client id: %s", persistentClientId);
    }
}
