package de.tellero.carnet.app.utils;

import android.content.Context;

/** The app's texts in the device's language. */
public class StringLocalizer {
    Context context;

    public String getLocalizedString(int resId) {
        return context.getString(resId);
    }
}
