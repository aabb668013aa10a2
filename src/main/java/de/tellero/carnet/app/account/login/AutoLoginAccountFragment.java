package de.tellero.carnet.app.account.login;

import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;

/** The auto-login screen: the login splash shown while a stored login is logged in again. */
public class AutoLoginAccountFragment extends BaseLoginFragment {

    public static final String TAG = "AutoLoginAccountFragment";

    LoginSplashScreen loginSplashScreen;

    {
        subscribeWhileResumed();
    }

    /** The login screen takes this screen's place, to host the steps that follow. */
    @Override
    protected LoginContainerFragment getLoginGarageContainerFragment() {
        LoginContainerFragment container = new LoginContainerFragment();
        getParentFragmentManager().beginTransaction().replace(getId(), container, LoginContainerFragment.TAG).commitNow();
        return container;
    }

    @Override
    protected LoginSplashScreen getLoginSplashScreen() {
        return loginSplashScreen;
    }
}
