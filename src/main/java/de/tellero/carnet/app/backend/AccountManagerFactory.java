package de.tellero.carnet.app.backend;

import android.content.Context;

import de.tellero.carnet.app.dagger.Injector;

public class AccountManagerFactory {

    public static AccountManager getInstance(Context context) {
        return Injector.INSTANCE.getAppComponent().getAccountManager(context);
    }

    public static AccountManager getInstance_(Context context) {
        return getInstance(context);
    }
}
