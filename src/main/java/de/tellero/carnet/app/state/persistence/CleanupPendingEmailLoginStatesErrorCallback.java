package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.utils.L;

/**
 * Error handler for the cleanup of pending e-mail logins at start. It only logs, so stale rows stay
 * until the next start.
 */
public final class CleanupPendingEmailLoginStatesErrorCallback implements Transaction.Error {

    final PendingEmailLoginStateDAO pendingEmailLoginStateDAO;

    public CleanupPendingEmailLoginStatesErrorCallback(final PendingEmailLoginStateDAO pendingEmailLoginStateDAO) {
        this.pendingEmailLoginStateDAO = pendingEmailLoginStateDAO;
    }

    @Override
    public void onError(Transaction transaction, Throwable error) {
        L.e(error, "Could not clean up pending e-mail login states");
    }
}
