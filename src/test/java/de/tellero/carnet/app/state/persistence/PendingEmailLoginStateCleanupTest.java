package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;

import auth.flow.AuthorizationRequest;

import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.utils.Configuration_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static de.tellero.carnet.app.state.persistence.DatabaseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
public class PendingEmailLoginStateCleanupTest {

    private final ModApp app = (ModApp) RuntimeEnvironment.getApplication();
    private final PendingEmailLoginStateDAO dao = new PendingEmailLoginStateDAO();

    @Test
    public void staleStatesAreCleanedUpAtStartAndFreshOnesKept() throws Exception {
        // two logins started for the login page, which keeps their states
        Stage stage = Configuration_.getInstance_(app).getCurrentStage();
        AccountManager accounts = Injector.INSTANCE.getAppComponent().getAccountManager(app);
        AuthorizationRequest stale = accounts.startLogin(stage, "anna@example.org");
        AuthorizationRequest fresh = accounts.startLogin(stage, "anna@example.org");
        await(() -> dao.findByState(stale.getNonce()) != null && dao.findByState(fresh.getNonce()) != null);
        // the first started longer ago than a pending login is kept
        FlowManager.getDatabase(PersistenceConfiguration.class).getWritableDatabase().getDatabase().execSQL(
                "UPDATE `PendingEmailLoginState` SET `createdAt` = `createdAt` - ? WHERE `state` = ?",
                new Object[] {PendingEmailLoginStateDAO.MAX_AGE_MILLIS + 1000, stale.getNonce()});

        // the next start cleans up
        app.onCreate();

        await(() -> dao.findByState(stale.getNonce()) == null);
        PendingEmailLoginState kept = dao.findByState(fresh.getNonce());
        assertTrue(fresh.getAuthorizationUrl().contains(kept.nonce));
        assertEquals(fresh.getPkceCodeVerifier(), kept.codeVerifier);
        assertEquals(stage.getName(), kept.stageName);
    }
}
