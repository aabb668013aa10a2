package de.tellero.carnet.app.account.login;

import android.content.Context;

import de.tellero.carnet.app.backend.AccountManagerFactory;

import org.greenrobot.eventbus.EventBus;

public final class LoginManager_
    extends LoginManager
{

    private Context context_;
    private static LoginManager_ instance_;

    private LoginManager_(Context context) {
        context_ = context;
    }

    public static synchronized LoginManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new LoginManager_(context.getApplicationContext());
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
        this.accountManager = AccountManagerFactory.getInstance(context_);
        EventBus.getDefault().register(this);
    }

}
