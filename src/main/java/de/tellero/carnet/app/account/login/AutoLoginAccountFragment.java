package de.tellero.carnet.app.account.login;

import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.pref.DebugPreferences_;

/** The auto-login screen: the login splash shown while a stored login is logged in again. */
public class AutoLoginAccountFragment extends BaseFragment {

    public static final String TAG = "AutoLoginAccountFragment";

    DebugPreferences_ debugPreferences;

    LoginManager loginManager;

    AccountManager accountManager;

    LoginSplashScreen loginSplashScreen;
}
