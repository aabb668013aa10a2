package de.tellero.carnet.app.main;

import android.content.Context;

public final class LocationManager_ extends LocationManager {

    private static LocationManager_ instance_;

    private LocationManager_(Context context) {
        this.context = context;
    }

    public static synchronized LocationManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new LocationManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
