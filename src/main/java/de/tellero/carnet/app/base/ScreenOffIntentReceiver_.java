package de.tellero.carnet.app.base;

import android.content.Context;
import android.content.Intent;

public final class ScreenOffIntentReceiver_ extends ScreenOffIntentReceiver {

    private void init_(Context context) {
        this.appLifecycleManager = AppLifecycleManager_.getInstance_(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        init_(context);
        super.onReceive(context, intent);
    }
}
