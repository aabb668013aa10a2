package de.tellero.carnet.app.notification;

import android.content.Context;

public final class InAppNotificationManager_
    extends InAppNotificationManager
{

    private Context context_;

    private InAppNotificationManager_(Context context) {
        context_ = context;
    }

    public static InAppNotificationManager_ getInstance_(Context context) {
        return new InAppNotificationManager_(context);
    }

}
