package de.tellero.carnet.app.fod;

import android.content.Context;

public final class FodManager_ extends FodManager {

    private static FodManager_ instance_;

    private FodManager_(Context context) {
    }

    public static synchronized FodManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new FodManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
