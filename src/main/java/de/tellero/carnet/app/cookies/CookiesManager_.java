package de.tellero.carnet.app.cookies;

import android.content.Context;

import de.tellero.carnet.app.pref.AppPreferences_;

public final class CookiesManager_
    extends CookiesManager
{

    private Context context_;

    private CookiesManager_(Context context) {
        context_ = context;
        init_();
    }

    public static CookiesManager_ getInstance_(Context context) {
        return new CookiesManager_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
    }

}
