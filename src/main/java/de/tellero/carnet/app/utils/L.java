package de.tellero.carnet.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import de.tellero.carnet.app.legacy.log.DefaultFileLogger;

/**
 * The app's log: messages are format strings with their arguments, written to logcat and, once
 * attached, to the file logger.
 */
public final class L {
    private static final String TAG = "ModApp";
    private static DefaultFileLogger fileLogger;

    private L() {
    }

    public static void attachFileLogger(DefaultFileLogger logger) {
        fileLogger = logger;
    }

    public static void printGeneralAppInfo(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        i("App %s (%s), Android %s, device %s %s", version, context.getPackageName(),
                Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL);
    }

    public static void v(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        log(Log.WARN, t, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    public static void e(Throwable t) {
        log(Log.ERROR, t, null);
    }

    private static void log(int priority, Throwable t, String message, Object... args) {
        String text = message == null ? "" : (args.length == 0 ? message : format(message, args));
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, TAG, text);
        if (fileLogger != null) {
            fileLogger.log(priority, TAG, text);
        }
    }

    /**
     * A message without format specifiers is followed by its arguments, as in L.d(TAG, text).
     */
    private static String format(String message, Object... args) {
        if (message.indexOf('%') < 0) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(' ').append(arg);
            }
            return text.toString();
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }
}
