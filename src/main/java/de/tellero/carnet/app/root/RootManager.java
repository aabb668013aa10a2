package de.tellero.carnet.app.root;

import android.os.Build;

import java.io.File;

import routing.start.constants.values.shared.impl.StartRouteConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes the app onward from where it starts.
 */
public class RootManager {

    /**
     * Leads on from the given start place to the app's next screen: the screen of that place
     * (SPLASH: the splash) receives the route and routes on.
     */
    public void start(StartRouteConstants route) {
        EventBus.getDefault().post(route);
    }

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/app/Superuser.apk"};

    /**
     * A device counts as rooted when its build is signed with test keys or a su binary or
     * superuser app is installed.
     */
    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
