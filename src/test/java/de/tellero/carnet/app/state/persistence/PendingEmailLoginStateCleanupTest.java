package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.tellero.carnet.app.state.persistence.DatabaseTestSupport.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PendingEmailLoginStateCleanupTest {

    private final Stage stage = new Stage("local", Stage.StageType.MOCK, true);
    private final PendingEmailLoginStateDAO dao = new PendingEmailLoginStateDAO();

    @Test
    public void staleStatesAreCleanedUpAtStartAndFreshOnesKept() throws Exception {
        PendingEmailLoginState stale = new PendingEmailLoginState(stage, "stale", "nonce-1", "verifier-1");
        stale.createdAt -= PendingEmailLoginStateDAO.MAX_AGE_MILLIS + 1000;
        PendingEmailLoginState fresh = new PendingEmailLoginState(stage, "fresh", "nonce-2", "verifier-2");
        // Saved as IdentityKitAuthProvider.buildAuthorizationRequest saves them.
        for (PendingEmailLoginState pending : new PendingEmailLoginState[] {stale, fresh}) {
            FlowManager.getDatabase(PersistenceConfiguration.class)
                    .beginTransactionAsync(databaseWrapper -> FlowManager.getModelAdapter(PendingEmailLoginState.class)
                            .save(pending, databaseWrapper))
                    .error((transaction, error) -> { })
                    .build()
                    .execute();
        }
        await(() -> dao.findByState("stale") != null && dao.findByState("fresh") != null);

        // As ModApp.cleanupPendingEmailLoginStates runs it.
        Transaction.Builder builder = FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(new CleanupPendingEmailLoginStatesTransaction(dao));
        builder.error(new CleanupPendingEmailLoginStatesErrorCallback(dao));
        builder.build().execute();

        await(() -> dao.findByState("stale") == null);
        PendingEmailLoginState kept = dao.findByState("fresh");
        assertEquals("nonce-2", kept.nonce);
        assertEquals("verifier-2", kept.codeVerifier);
        assertEquals("local", kept.stageName);
    }
}
