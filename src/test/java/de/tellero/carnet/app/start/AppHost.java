package de.tellero.carnet.app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import de.tellero.carnet.app.splash.SplashScreenActivity_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's host as the app starts it: the launcher activity from the manifest, then the splash that it starts. */
public final class AppHost {

    private AppHost() {
    }

    public static ActivityController<SplashScreenActivity_> start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ShadowLooper.idleMainLooper();
        intent = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.destroy();
        assertEquals(SplashScreenActivity_.class.getName(), intent.getComponent().getClassName());
        ActivityController<SplashScreenActivity_> host = Robolectric.buildActivity(SplashScreenActivity_.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return host;
    }
}
