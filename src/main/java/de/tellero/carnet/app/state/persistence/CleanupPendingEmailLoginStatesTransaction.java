package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import de.tellero.carnet.app.state.model.PendingEmailLoginState;

/**
 * Transaction body run at start that deletes every pending e-mail login started longer ago than
 * the DAO's maximum age.
 */
public final class CleanupPendingEmailLoginStatesTransaction implements ITransaction {

    final PendingEmailLoginStateDAO pendingEmailLoginStateDAO;

    public CleanupPendingEmailLoginStatesTransaction(final PendingEmailLoginStateDAO pendingEmailLoginStateDAO) {
        this.pendingEmailLoginStateDAO = pendingEmailLoginStateDAO;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        long oldest = System.currentTimeMillis() - PendingEmailLoginStateDAO.MAX_AGE_MILLIS;
        databaseWrapper.getDatabase().delete(FlowManager.getModelAdapter(PendingEmailLoginState.class).getTableName(),
                "`createdAt` < ?", new String[] {String.valueOf(oldest)});
    }
}
