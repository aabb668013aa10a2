package de.tellero.carnet.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.AutoLoginAccountFragment;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.cookies.CookiesMainFragment;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.start.StandInLoginRule;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.persistence.UserDAO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash: Play services check, cookie consent, then routing on from the splash route. */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class SplashScreenActivityTest {
    private static final String EMAIL = "a@example.org";

    @ClassRule
    public static final StandInLoginRule standIns = new StandInLoginRule(EMAIL, "profile-a", "mbb-a");

    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<SplashScreenActivity_> host;

    /** Activities stay registered on the EventBus until destroyed. */
    @After
    public void destroy() {
        host.destroy();
    }

    /** The splash as the app starts it, the tasks it posts run. */
    private SplashScreenActivity start() throws ClassNotFoundException {
        host = AppHost.start();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return host.get();
    }

    private static Fragment shown(SplashScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * A device without usable Play services, answering as Robolectric does, played by the same
     * shadow as the other tests: they all run in one sandbox, whose class loader alone can bind the
     * native library that the sign-in classes the splash builds call.
     */
    @Test
    public void withoutPlayServicesTheErrorPageIsShownAndNothingRoutesOn() throws ClassNotFoundException {
        new AppPreferences_(context).cookiesDecision().put(true);
        PlayServicesPresent.answer = ConnectionResult.SERVICE_INVALID;
        SplashScreenActivity activity;
        try {
            activity = start();
        } finally {
            PlayServicesPresent.answer = ConnectionResult.SUCCESS;
        }
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.rlSplashscreen.getVisibility());
        assertEquals(View.GONE, activity.loginSplashScreen.getVisibility());
        // no resolution for this device's answer: no help link, the error text instead
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        String error = availability.getErrorString(ConnectionResult.SERVICE_INVALID);
        assertEquals(error, activity.tvError.getText().toString());
        assertEquals(View.GONE, activity.tvHelp.getVisibility());
        assertEquals(null, shown(activity));
    }

    @Test
    public void withoutACookieDecisionConsentIsShownAndTheDecisionRoutesOn() throws ClassNotFoundException {
        SplashScreenActivity activity = start();
        assertTrue(shown(activity) instanceof CookiesMainFragment);

        activity.findViewById(R.id.btnDecline).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        AppPreferences_ preferences = new AppPreferences_(context);
        assertTrue(preferences.cookiesDecision().get());
        assertFalse(preferences.isAnalyticsAllowed().get());
        assertTrue(shown(activity) instanceof LoginContainerFragment);
    }

    /** The user signs in at the stand-in and the app logs it in and stores it with its tokens; no login screen takes the login's event. */
    private static User logIn(String email) {
        User user = standIns.login.logIn(RuntimeEnvironment.getApplication(), email);
        EventBus.getDefault().removeStickyEvent(LoginProcess.AuthorizationSuccessfulEvent.class);
        return user;
    }

    /** The stored users as the splash finds them when the app is opened again in one running app: as stored now. */
    @Test
    public void acceptedTheStoredUserWithItsTokensIsLoggedInThoughALoggedOutOneWasLoadedAtTheStart() throws Exception {
        logIn(EMAIL);
        // the app starts, with this user stored; in the running app the user logs out and another logs in
        RuntimeEnvironment.getApplication().onCreate();
        AccountManagerFactory.getInstance(context).logout();
        standIns.login.addUser("b@example.org", "profile-b", "mbb-b");
        User loggedIn = logIn("b@example.org");
        SplashScreenActivity activity = start();

        activity.findViewById(R.id.btnAccept).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(new AppPreferences_(context).isAnalyticsAllowed().get());
        assertTrue(shown(activity) instanceof AutoLoginAccountFragment);
        awaitAutoLogin(activity, loggedIn);
        assertEquals("b@example.org", activity.accountManager.getCurrentUser().getEmail());
    }

    private static void awaitAutoLogin(SplashScreenActivity activity, User before) throws InterruptedException {
        for (int i = 0; i < 200 && activity.accountManager.getCurrentUser() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(before, activity.accountManager.getCurrentUser());
    }

    @Test
    public void afterALogoutTheAppOpenedAgainShowsTheLoginScreenWithoutAnErrorAndADemoPickStoresNothingOnTheUser() throws Exception {
        new AppPreferences_(context).cookiesDecision().put(true);
        User loggedIn = logIn(EMAIL);
        // the app starts and logs the stored user in again; the user logs out and leaves with back
        RuntimeEnvironment.getApplication().onCreate();
        awaitAutoLogin(start(), loggedIn);
        AccountManagerFactory.getInstance(context).logout();
        host.get().onBackPressed();
        assertTrue(host.get().isFinishing());
        host.destroy();

        // opened again from the launcher while the app runs
        SplashScreenActivity activity = start();
        assertTrue(shown(activity) instanceof LoginContainerFragment);
        assertEquals(0, activity.notificationContainer.getChildCount());
        activity.findViewById(R.id.btnDemo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) activity.findViewById(R.id.garageContainer)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(new UserDAO().findUserWithEMail(EMAIL).activeVehicleVin);
    }

    @Test
    public void aLoginLinkThatCantBeReadGoesOnByTheStoredUserRoute() {
        new AppPreferences_(context).cookiesDecision().put(true);
        host = Robolectric.buildActivity(SplashScreenActivity_.class,
                new Intent(context, SplashScreenActivity_.class).setData(Uri.parse("connectapp-local://login#1"))).setup();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        SplashScreenActivity activity = host.get();
        assertTrue(shown(activity) instanceof LoginContainerFragment);
    }
}
