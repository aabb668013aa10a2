package de.tellero.carnet.app.splash;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.account.login.event.LoginUserInterface;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.model.PersistentUser;

import java.util.concurrent.TimeUnit;

import app.evreza.dialogs.EvreZaDialogs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash as the app's host: the notifications, the back button and its disabling. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class SplashHostTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<SplashScreenActivity_> host;

    @After
    public void destroy() {
        host.destroy();
    }

    /** The host on the login screen, the cookies decided. */
    private SplashScreenActivity_ onLoginScreen() throws ClassNotFoundException {
        new AppPreferences_(context).cookiesDecision().put(true);
        host = AppHost.start();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(host.get().getSupportFragmentManager().findFragmentByTag(LoginContainerFragment.TAG).isResumed());
        return host.get();
    }

    private static String shown(SplashScreenActivity_ activity, int id) {
        return ((TextView) activity.notificationContainer.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostedNotificationShowsInTheContainerUntilTapped() throws ClassNotFoundException {
        host = AppHost.start();
        EvreZaDialogs.postDemoModeNotification();
        ShadowLooper.idleMainLooper();
        SplashScreenActivity_ activity = host.get();
        assertEquals(context.getString(R.string.MSG_Short_DemoMode), shown(activity, R.id.tvNotificationHeadline));
        assertEquals(context.getString(R.string.MSG_Long_DemoMode), shown(activity, R.id.tvNotificationMessage));
        View notification = activity.notificationContainer.getChildAt(0);
        assertTrue(notification.isShown());
        notification.performClick();
        assertEquals(0, activity.notificationContainer.getChildCount());
    }

    @Test
    public void backIsIgnoredWhileTheLoginRunsAndTakenAgainWhenEnabled() throws ClassNotFoundException {
        SplashScreenActivity_ activity = onLoginScreen();
        EventBus.getDefault().post(new LoginUserInterface.StartLoginProcess());
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        EventBus.getDefault().post(new EnrollmentProcess.EnrollmentCanceled());
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoginShowsItsErrorAndTheLoginScreenTakesBackAgain() throws ClassNotFoundException {
        SplashScreenActivity_ activity = onLoginScreen();
        EventBus.getDefault().post(new LoginUserInterface.StartLoginProcess());
        // a stored user of no known stage
        AccountManagerFactory.getInstance(context).autoLogin(new PersistentUser());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(context.getString(R.string.MSG_Short_BERejected, context.getString(R.string.Login_Title)),
                shown(activity, R.id.tvNotificationHeadline));
        assertEquals(context.getString(R.string.MSG_Long_TryAgainLater), shown(activity, R.id.tvNotificationMessage));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
