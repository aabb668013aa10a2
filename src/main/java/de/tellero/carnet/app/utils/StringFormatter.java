package de.tellero.carnet.app.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Formats the app's texts: a string resource or a format with its arguments, in the device's locale.
 */
public class StringFormatter {
    Context context;

    public String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
