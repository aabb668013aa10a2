package de.tellero.carnet.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen going off sends the app to the background.
 */
public class ScreenOffIntentReceiver extends BroadcastReceiver {
    AppLifecycleManager appLifecycleManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            appLifecycleManager.notifyAppIsInBackground();
        }
    }
}
