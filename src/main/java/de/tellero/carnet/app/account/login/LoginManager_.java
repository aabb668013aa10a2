package de.tellero.carnet.app.account.login;

import android.content.Context;

public final class LoginManager_
    extends LoginManager
{

    private Context context_;

    private LoginManager_(Context context) {
        context_ = context;
    }

    public static LoginManager_ getInstance_(Context context) {
        return new LoginManager_(context);
    }

}
