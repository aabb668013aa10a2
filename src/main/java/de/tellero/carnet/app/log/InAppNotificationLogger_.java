package de.tellero.carnet.app.log;

import android.content.Context;

public final class InAppNotificationLogger_ extends InAppNotificationLogger {
    public static InAppNotificationLogger_ instance_;
    public Context context_;

    public InAppNotificationLogger_(Context context) {
        context_ = context;
    }
}
