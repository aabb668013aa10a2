package de.tellero.carnet.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.AutoLoginAccountFragment;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.cookies.CookiesMainFragment;
import de.tellero.carnet.app.pref.AppPreferences_;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.PlayServicesPresent;

/** The splash: Play services check, cookie consent, then routing on from the splash route. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Activities stay registered on the EventBus until destroyed. */
    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    private SplashScreenActivity start() {
        ActivityController<SplashScreenActivity_> controller = Robolectric.buildActivity(SplashScreenActivity_.class).setup();
        started.add(controller);
        SplashScreenActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    private static Fragment shown(SplashScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void withoutPlayServicesTheErrorPageIsShownAndNothingRoutesOn() {
        new AppPreferences_(context).cookiesDecision().put(true);
        SplashScreenActivity activity = start();
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.rlSplashscreen.getVisibility());
        assertEquals(View.GONE, activity.loginSplashScreen.getVisibility());
        assertEquals(context.getString(R.string.Splash_Error_PlayServices), activity.tvError.getText().toString());
        assertEquals(null, shown(activity));
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void withoutACookieDecisionConsentIsShownAndTheDecisionRoutesOn() {
        SplashScreenActivity activity = start();
        assertTrue(shown(activity) instanceof CookiesMainFragment);

        activity.findViewById(R.id.btnDecline).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        AppPreferences_ preferences = new AppPreferences_(context);
        assertTrue(preferences.cookiesDecision().get());
        assertFalse(preferences.isAnalyticsAllowed().get());
        assertTrue(shown(activity) instanceof LoginContainerFragment);
    }
}
