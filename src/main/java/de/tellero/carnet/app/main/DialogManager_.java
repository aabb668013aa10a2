package de.tellero.carnet.app.main;

import android.content.Context;

public final class DialogManager_ extends DialogManager {

    private static DialogManager_ instance_;

    private DialogManager_(Context context) {
    }

    public static synchronized DialogManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new DialogManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
