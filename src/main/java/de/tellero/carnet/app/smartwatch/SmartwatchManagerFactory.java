package de.tellero.carnet.app.smartwatch;

import android.content.Context;

import de.tellero.carnet.app.root.RootManager_;

/**
 * Hands out the one smartwatch action handler of the process.
 */
public final class SmartwatchManagerFactory {
    private static SmartwatchActionHandler instance;

    private SmartwatchManagerFactory() {
    }

    public static synchronized SmartwatchActionHandler getInstance(Context context) {
        if (instance == null) {
            SmartwatchActionHandler handler = new SmartwatchActionHandler();
            handler.context = context.getApplicationContext();
            handler.rootDetector = RootManager_.getInstance_(context);
            instance = handler;
        }
        return instance;
    }
}
