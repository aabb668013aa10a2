package de.tellero.carnet.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows whether the app is in the foreground: an activity coming to the front brings it there,
 * the app being hidden (screen off, UI hidden) sends it to the background.
 */
public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private volatile boolean appInBackground = true;

    public boolean isAppInBackground() {
        return appInBackground;
    }

    public void notifyAppIsInBackground() {
        appInBackground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appInBackground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
