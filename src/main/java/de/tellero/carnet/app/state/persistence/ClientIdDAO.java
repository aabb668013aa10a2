/*
 * Reads and deletes the stored client id row for a stage, matching on the stage's name column.
 * Deletion runs as an asynchronous DBFlow transaction on the PersistenceConfiguration database and
 * only logs failures, while lookup is a synchronous query on the calling thread.
 */
package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentClientId;
import de.tellero.carnet.app.state.model.PersistentClientId_Table;
import de.tellero.carnet.app.utils.L;

public final class ClientIdDAO {

    /**
     * The delete is queued, so this method can return before the row is gone, and a findByStage
     * made right after it may still see the old row. A failure is only logged, so the caller is
     * never told.
     */
    public final void removeByStage(final Stage stage) {
        L.d("Remove client id for stage: %s", stage.getName());
        FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        SQLite.delete(PersistentClientId.class)
                                .where(PersistentClientId_Table.stageName.eq(stage.getName()))
                                .execute(databaseWrapper);
                    }
                })
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        L.e(error, "Could not remove client id for stage: %s", stage.getName());
                    }
                }).build().execute();
    }

    /**
     * querySingle yields the first row whose stageName equals the stage's name, or null when none
     * matches. It blocks the caller until the query finishes.
     */
    public static PersistentClientId findByStage(Stage stage) {
        L.d("Find client id for stage: %s", stage.getName());
        return SQLite.select()
                .from(PersistentClientId.class)
                .where(PersistentClientId_Table.stageName.eq(stage.getName()))
                .querySingle();
    }
}
