package de.tellero.carnet.app.backend;

import android.content.Context;

public class AccountManagerFactory {

    public static AccountManager getInstance(Context context) {
        return new AccountManager();
    }
}
