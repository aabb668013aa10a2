package de.tellero.carnet.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.AutoLoginAccountFragment;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.cookies.CookiesMainFragment;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.Configuration_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash: Play services check, cookie consent, then routing on from the splash route. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class SplashScreenActivityTest {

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

    @Test
    public void acceptedWithAStoredUserGoesToAutoLogin() throws ClassNotFoundException {
        SplashScreenActivity activity = start();
        activity.userDAO.storeOrUpdateUser(new User(Configuration_.getInstance_(context).getCurrentStage(),
                "a@example.org", "profile-a", "mbb-a"));
        activity.userDAO.loadPersistentUsers(Configuration_.getInstance_(context));

        activity.findViewById(R.id.btnAccept).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(new AppPreferences_(context).isAnalyticsAllowed().get());
        assertTrue(shown(activity) instanceof AutoLoginAccountFragment);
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
