package de.tellero.carnet.app.forceupdate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;

import org.junit.Before;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The update check at start: Remote Config values served from the local store against 1.13.1. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateActivityTest {

    private Context context;

    @Before
    public void setUp() {
        FirebaseApp.clearInstancesForTest();
        context = RuntimeEnvironment.getApplication();
    }

    private void serve(String key, String value) {
        context.getSharedPreferences("remote_config_store", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private SharedPreferences prefs() {
        return new AppPreferences_(context).getSharedPreferences();
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Activities stay registered on the EventBus until destroyed. */
    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    private ForceUpdateActivity start() {
        Intent launch = new Intent(context, ForceUpdateActivity_.class).putExtra("link", "x");
        ActivityController<ForceUpdateActivity_> controller = Robolectric.buildActivity(ForceUpdateActivity_.class, launch).setup();
        started.add(controller);
        ForceUpdateActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertWentToSplash(ForceUpdateActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashScreenActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("x", next.getStringExtra("link"));
        assertTrue(activity.isFinishing());
    }

    private static String text(ForceUpdateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noNewerVersionGoesToSplashWithTheExtras() {
        serve("min_app_version", "1.13.1");
        serve("store_app_version", "1.13.1");
        ForceUpdateActivity activity = start();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ForceUpdateFragment.TAG));
        assertWentToSplash(activity);
    }

    @Test
    public void aHigherMinimumForcesTheUpdateAndBackClosesTheApp() {
        serve("min_app_version", "1.14.0");
        serve("store_app_version", "1.13.2");
        ForceUpdateActivity activity = start();
        assertEquals(context.getString(R.string.ForceUpdate_Mandatory_Title), text(activity, R.id.tvNewVersionTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.btnRemindMeLater).getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewerStoreVersionIsRecommendedAndUpdateNowOpensTheStore() {
        serve("store_app_version", "1.13.2");
        prefs().edit().putInt("numAttempsUpdate", 1).commit();
        ForceUpdateActivity activity = start();
        assertEquals(context.getString(R.string.ForceUpdate_Main_Title), text(activity, R.id.tvNewVersionTitle));
        assertEquals(context.getString(R.string.ForceUpdate_Main_Button2), text(activity, R.id.btnRemindMeLater));

        activity.findViewById(R.id.btnUpdateNow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertEquals(0, prefs().getInt("numAttempsUpdate", -1));
    }

    @Test
    public void remindMeLaterCountsUntilTheRecommendationIsNoLongerShown() {
        serve("store_app_version", "2.0.0");
        prefs().edit().putInt("numAttempsUpdate", 2).commit();
        ForceUpdateActivity activity = start();
        Button remind = activity.findViewById(R.id.btnRemindMeLater);
        assertEquals(context.getString(R.string.ForceUpdate_ThirdTime_Button2), remind.getText().toString());

        remind.performClick();
        assertWentToSplash(activity);
        assertEquals(3, prefs().getInt("numAttempsUpdate", -1));
        assertTrue(prefs().getBoolean("dontAskMeAgain", false));

        ForceUpdateActivity again = start();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(ForceUpdateFragment.TAG));
        assertWentToSplash(again);
    }

    @Test
    public void malformedValuesUpdateNothing() {
        serve("min_app_version", "1.13.x");
        serve("store_app_version", "1.13");
        assertWentToSplash(start());
    }
}
