package de.tellero.carnet.app.backend;

import android.content.Context;

public class AccountManagerFactory {

    public static AccountManager getInstance(Context context) {
        return new AccountManager();
    }

    public static AccountManager getInstance_(Context context) {
        return getInstance(context);
    }
}
