package de.tellero.carnet.app.e2e;

import android.content.Context;

import de.tellero.carnet.app.pref.DebugPreferences_;

public final class E2eManager_ extends E2eManager {
    private static E2eManager_ instance_;

    private E2eManager_(Context context) {
        debugPreferences = new DebugPreferences_(context);
    }

    public static E2eManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new E2eManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
