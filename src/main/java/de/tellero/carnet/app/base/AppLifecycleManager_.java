package de.tellero.carnet.app.base;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppLifecycleManager_ extends AppLifecycleManager {
    private static AppLifecycleManager_ instance_;
    private Context context_;

    private AppLifecycleManager_(Context context) {
        context_ = context;
    }

    public static AppLifecycleManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new AppLifecycleManager_(context.getApplicationContext());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }
}
