package de.tellero.carnet.app.account.deletedata.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment;
import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment_;
import de.tellero.carnet.app.account.deletedata.DeleteDataSuccessFragment;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.persistence.UserDAO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.login.session.AuthorizationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Delete my data through the app's own manager, its screens in the app's host, for a user logged in
 * at the sign-in and profile stand-ins.
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class DeleteDataManagerTest {
    private static final String EMAIL = "anna@example.org";

    @Test
    public void theDataAreDeletedFromTheLoadingScreenToTheSuccessScreen() throws Exception {
        StandInLogin standIns = new StandInLogin();
        standIns.addUser(EMAIL, "p1", "mbb-1");
        Context context = RuntimeEnvironment.getApplication();
        AppComponent component = Injector.INSTANCE.getAppComponent();
        // logged in at the VW profile, then again with the stored login on the app's stage
        standIns.logIn(context, EMAIL);
        assertTrue(component.getAccountManager(context).autoLogin(new UserDAO().findUserWithEMail(EMAIL)));
        EventBus.getDefault().removeAllStickyEvents();
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        Fragment under = host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // the screen that waits for the process, opened in the host as the manager's screens are
        EventBus.getDefault().post(new Main.ShowFragmentEvent(DeleteDataLoadingFragment_.builder().build(), DeleteDataLoadingFragment.TAG));
        DeleteDataManager manager = component.getDeleteDataManager(context);

        // the access check formats today's date by a hidden pattern, which Joda refuses
        assertThrows(IllegalArgumentException.class, manager::startDeleteDataProcess);

        // the sign-in stand-in's check of the session's token stands in for that step alone
        AuthorizationService authorization = component.getAuthorizationService(context);
        DeleteDataManager_MembersInjector.injectAuthorizationService(manager, new AuthorizationService(component.getIdentityProviders(),
                null, null, component.getSessionContext(context), null) {
            @Override
            public boolean verifyUserAccess() {
                return standIns.signIn.subjectOfAccessToken(authorization.getAccessTokenOrNull().getAccessToken()) != null;
            }

            @Override
            public boolean updateMbbStatus(String enrollmentCountry, String eTag, boolean profileCompleted) {
                return authorization.updateMbbStatus(enrollmentCountry, eTag, profileCompleted);
            }
        });
        manager.startDeleteDataProcess();
        ShadowLooper.idleMainLooper();

        Fragment shown = host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown instanceof DeleteDataSuccessFragment);
        assertEquals(DeleteDataLoadingFragment.TAG, shown.getTag());
        assertTrue(component.getUserProfileService(context).loadUserProfile("p1").hasError());
        // the back arrow leaves the success screen for the screen under the loading screen
        host.get().findViewById(R.id.toolbarBack).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(under, host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        host.destroy();
        standIns.stop();
    }
}
