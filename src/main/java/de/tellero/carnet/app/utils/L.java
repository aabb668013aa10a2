package de.tellero.carnet.app.utils;

import android.util.Log;

/**
 * The app's log: messages are format strings with their arguments, written to logcat.
 */
public final class L {
    private static final String TAG = "ModApp";

    private L() {
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    private static void log(int priority, Throwable t, String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, TAG, text);
    }
}
