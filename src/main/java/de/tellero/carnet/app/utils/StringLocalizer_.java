package de.tellero.carnet.app.utils;

import android.content.Context;

public final class StringLocalizer_ extends StringLocalizer {
    private Context context_;

    private StringLocalizer_(Context context) {
        context_ = context;
        init_();
    }

    public static StringLocalizer_ getInstance_(Context context) {
        return new StringLocalizer_(context);
    }

    private void init_() {
        context = context_;
    }
}
