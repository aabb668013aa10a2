package de.tellero.carnet.app.root;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RootManager_ extends RootManager {
    private static RootManager_ instance_;
    private Context context_;

    private RootManager_(Context context) {
        context_ = context;
    }

    public static RootManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new RootManager_(context.getApplicationContext());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }
}
