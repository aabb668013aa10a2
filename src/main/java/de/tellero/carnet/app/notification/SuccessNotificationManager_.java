package de.tellero.carnet.app.notification;

import android.content.Context;

public final class SuccessNotificationManager_
    extends SuccessNotificationManager
{

    private Context context_;

    private SuccessNotificationManager_(Context context) {
        context_ = context;
    }

    public static SuccessNotificationManager_ getInstance_(Context context) {
        return new SuccessNotificationManager_(context);
    }

}
