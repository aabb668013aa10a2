package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentClientId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.tellero.carnet.app.state.persistence.DatabaseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ClientIdDAOTest {

    private final ClientIdDAO dao = new ClientIdDAO();
    private final Stage production = new Stage("production", Stage.StageType.PRODUCTION, true);
    private final Stage other = new Stage("other", Stage.StageType.PRODUCTION, false);

    /** Creates the row as MbbAuthProvider.registerClientId does when none is stored for the stage. */
    private void create(Stage stage, String clientId) {
        PersistentClientId newClientId = new PersistentClientId();
        newClientId.mbbClientId = clientId;
        newClientId.stageName = stage.getName();
        Transaction.Builder transaction = FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(new SaveClientIdTransaction(dao, newClientId));
        transaction.errorCallback = new CreateClientIdErrorCallback(dao, newClientId);
        transaction.build().execute();
    }

    @Test
    public void clientIdIsSavedFoundByStageUpdatedAndRemoved() throws Exception {
        create(production, "client-1");
        create(other, "client-other");
        await(() -> ClientIdDAO.findByStage(production) != null && ClientIdDAO.findByStage(other) != null);
        assertEquals("client-1", ClientIdDAO.findByStage(production).mbbClientId);

        // The update branch of MbbAuthProvider.registerClientId: the found row gets the new id.
        PersistentClientId stored = ClientIdDAO.findByStage(production);
        stored.mbbClientId = "client-2";
        Transaction.Builder transaction = FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(new UpdateClientIdTransaction(dao, stored));
        transaction.errorCallback = new UpdateClientIdErrorCallback(dao, stored);
        transaction.build().execute();
        await(() -> "client-2".equals(ClientIdDAO.findByStage(production).mbbClientId));
        assertEquals(stored.id, ClientIdDAO.findByStage(production).id);

        dao.removeByStage(production);
        await(() -> ClientIdDAO.findByStage(production) == null);
        assertEquals("client-other", ClientIdDAO.findByStage(other).mbbClientId);
    }

    @Test
    public void updateOfARemovedRowInsertsNothing() throws Exception {
        create(production, "client-1");
        await(() -> ClientIdDAO.findByStage(production) != null);
        PersistentClientId stored = ClientIdDAO.findByStage(production);
        dao.removeByStage(production);
        await(() -> ClientIdDAO.findByStage(production) == null);

        stored.mbbClientId = "client-2";
        FlowManager.getDatabase(PersistenceConfiguration.class).executeTransaction(new UpdateClientIdTransaction(dao, stored));
        assertNull(ClientIdDAO.findByStage(production));
    }
}
