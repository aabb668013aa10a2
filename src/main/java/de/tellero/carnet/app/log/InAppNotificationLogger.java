package de.tellero.carnet.app.log;

import android.content.Context;

/**
 * Logger for the notifications shown inside the app; one per process, made at the app's start.
 */
public class InAppNotificationLogger {
    public Context context;
}
