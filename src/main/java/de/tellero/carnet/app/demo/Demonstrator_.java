package de.tellero.carnet.app.demo;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Demonstrator_
    extends Demonstrator
{

    private Context context_;
    private static Demonstrator_ instance_;

    private Demonstrator_(Context context) {
        context_ = context;
    }

    public static Demonstrator_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new Demonstrator_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
