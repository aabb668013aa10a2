package de.tellero.carnet.app.utils;

import android.content.Context;

public final class StringFormatter_ extends StringFormatter {
    private static StringFormatter_ instance_;

    private StringFormatter_(Context context) {
        this.context = context;
    }

    public static StringFormatter_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new StringFormatter_(context.getApplicationContext());
        }
        return instance_;
    }

    public static StringFormatter_ getInstance_(Context context, Object rootFragment) {
        return getInstance_(context);
    }
}
