package de.tellero.carnet.app.splash;

import routing.start.constants.values.shared.impl.StartRouteConstants;

import android.app.PendingIntent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.authorization.provider.identitykit.CallbackParams;
import de.tellero.carnet.app.account.login.AutoLoginAccountFragment;
import de.tellero.carnet.app.account.login.AutoLoginAccountFragment_;
import de.tellero.carnet.app.account.login.BaseLoginFragment;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.account.login.LoginManager;
import de.tellero.carnet.app.account.login.event.BackButtonDisableEvent;
import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.analytics.AnalyticsManager;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BaseActivity;
import de.tellero.carnet.app.cookies.CookiesManager;
import de.tellero.carnet.app.deeplink.DeepLinkManager;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.internal.BaseTuiFragment;
import de.tellero.carnet.app.evreza.manager.internal.MockTuiFragment;
import de.tellero.carnet.app.legal.LegalTextsManager;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.main.rating.AppStoreRatingManager;
import de.tellero.carnet.app.menu.BottomSheetContainer;
import de.tellero.carnet.app.notification.InAppNotificationManager;
import de.tellero.carnet.app.notification.NotificationContainer;
import de.tellero.carnet.app.notification.SuccessNotificationManager;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager_;
import de.tellero.carnet.app.root.RootManager;
import de.tellero.carnet.app.security.fingerprint.FingerprintStateManager;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.toolbar.ToolbarManager;
import de.tellero.carnet.app.tutorial.TutorialManager;
import de.tellero.carnet.app.utils.Configuration_;
import de.tellero.carnet.app.utils.L;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first screen after the update check: shows the splash picture, the Play services error page
 * or the cookie consent, and routes on from StartRouteConstants.SPLASH.
 */
public class SplashScreenActivity extends BaseActivity {

    ToolbarManager toolbarManager;
    InAppNotificationManager inAppNotificationManager;
    FingerprintStateManager fingerprintStateManager;
    AccountManager accountManager;
    TutorialManager tutorialManager;
    DeepLinkManager deepLinkManager;
    RootManager rootManager;
    LoginManager loginManager;
    AnalyticsManager analyticsManager;
    AppStoreRatingManager appStoreRatingManager;
    SuccessNotificationManager successNotificationManager;
    CookiesManager cookiesManager;
    LegalTextsManager legalTextsManager;

    UserDAO userDAO;
    PendingEmailLoginStateDAO pendingEmailLoginStateDao;

    NotificationContainer notificationContainer;
    BottomSheetContainer bottomSheetContainer;
    View contentView;
    LoginSplashScreen loginSplashScreen;
    TextView tvError;
    TextView tvHelp;
    RelativeLayout rlSplashscreen;
    RelativeLayout errorLayout;
    FrameLayout fragmentContainer;
    AppBarLayout toolbarAppBarLayout;

    AvailabilityResult availabilityResult;

    boolean backButtonDisabled;

    /**
     * Routes on from the splash: an e-mail login link whose state was saved when the login began
     * logs that login in, else the stored user that can be logged in again as stored now is (with
     * its active vehicle, if it has one), else the login screen follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartRouteConstants route) {
        Uri link = getIntent().getData();
        if (link != null) {
            CallbackParams params = null;
            try {
                params = CallbackParams.parseCallback(link.toString());
            } catch (IllegalArgumentException e) {
                L.w("Login link not readable, the stored user goes on: %s", e.getMessage());
            }
            PendingEmailLoginState pending = params == null ? null : pendingEmailLoginStateDao.findByState(params.state);
            if (pending != null) {
                autoLogin(params, pending);
                return;
            }
        }
        PersistentUser user = null;
        for (PersistentUser stored : userDAO.loadPersistentUsers(Configuration_.getInstance_(this))) {
            if (accountManager.canLogInAgain(stored)) {
                user = stored;
                break;
            }
        }
        if (user == null) {
            startAppEntryActivityWithDelay();
        } else if (user.activeVehicleVin != null) {
            autoLogin(user, user.activeVehicleVin);
        } else {
            autoLogin(user);
        }
    }

    /** A login that failed shows its error and leads to the login screen, which takes back again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginProcess.LoginErrorEvent event) {
        InAppNotification.create(R.string.MSG_Short_BERejected, R.string.MSG_Long_TryAgainLater)
                .addHeadlineParameterResourceId(R.string.Login_Title).post();
        backButtonDisabled = false;
        startAppEntryActivityWithDelay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InAppNotification notification) {
        inAppNotificationManager.show(notificationContainer, notification);
    }

    /** The simulated trusted UI asks for the user's answer over the current screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvreZaEvents.ShowMockTui event) {
        onEvent(new Main.ShowFragmentEvent(MockTuiFragment.builder().build(), BaseTuiFragment.TAG));
    }

    /**
     * What follows the trusted UI's answer (the grant's outcome, or the main screen) takes its place:
     * the answered TUI leaves, so that its leaving cancels no later order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvreZaEvents.PermissionConfirmedEvent event) {
        onEvent(new Main.PopFragmentEvent(BaseTuiFragment.TAG));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvreZaEvents.StartCreateKeyProcessEvent event) {
        onEvent(new Main.PopFragmentEvent(BaseTuiFragment.TAG));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvreZaEvents.TuiCanceled event) {
        onEvent(new Main.PopFragmentEvent(BaseTuiFragment.TAG));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvreZaEvents.ShowMainScreen event) {
        onEvent(new Main.PopFragmentEvent(BaseTuiFragment.TAG));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackButtonDisableEvent event) {
        backButtonDisabled = event.disabled;
    }

    /** The toolbar's back arrow goes back as the back button does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarEvent.BackArrowClickEvent event) {
        onBackPressed();
    }

    /** Back is ignored while a screen has disabled it. */
    @Override
    public void onBackPressed() {
        if (!backButtonDisabled) {
            super.onBackPressed();
        }
    }

    /**
     * The login ended with the chosen vehicle, which is the session's and stored now: the login
     * screens leave, and the steps of each login run: the service partner manager learns of the
     * login and loads the stored partner, and the pop-ups it offers once a login are offered (the
     * dealer schedule one once the partner is loaded).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginProcess.VehicleSwitchedEvent event) {
        Fragment login = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (!(login instanceof BaseLoginFragment)) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(login).commit();
        // the login screens disabled back while the login ran
        backButtonDisabled = false;
        PreferredServicePartnerManager partnerManager = PreferredServicePartnerManager_.getInstance_(this);
        partnerManager.notifyUserLoggedIn();
        partnerManager.loadPreferredServicePartnerById(null);
        partnerManager.showSetPspDialogIfRequired(this);
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, PreferredServicePartnerManager_.LOAD_SERVICE_PARTNER_TASK) {
            @Override
            public void execute() {
                runOnUiThread(() -> partnerManager.showDealerScheduleDialogIfRequired(SplashScreenActivity.this));
            }
        });
    }

    void autoLogin(PersistentUser user) {
        showAutoLogin();
        BackgroundExecutor.execute(() -> accountManager.autoLogin(user));
    }

    void autoLogin(PersistentUser userWithActiveVehicle, String vin) {
        showAutoLogin();
        BackgroundExecutor.execute(() -> accountManager.autoLogin(userWithActiveVehicle, vin));
    }

    /**
     * The e-mail link of a login begun on this device: its credentials are checked against the
     * state saved when the login began (the state is the nonce of the login).
     */
    void autoLogin(CallbackParams carnetLoginUri, PendingEmailLoginState pendingEmailLoginState) {
        showAutoLogin();
        Stage stage = Configuration_.getInstance_(this).getStage(pendingEmailLoginState.stageName);
        Credentials credentials = carnetLoginUri.createCredentials(pendingEmailLoginState.state, pendingEmailLoginState.codeVerifier);
        BackgroundExecutor.execute(() -> accountManager.login(credentials, stage, null));
    }

    private void showAutoLogin() {
        addFragmentToMainContainer(AutoLoginAccountFragment_.builder().build(), AutoLoginAccountFragment.TAG);
    }

    void startAppEntryActivityWithDelay() {
        addFragmentToMainContainer(new LoginContainerFragment(), LoginContainerFragment.TAG);
    }

    void addFragmentToMainContainer(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment, tag)
                .commit();
    }

    static class AvailabilityResult {
        String errorMessage;
        PendingIntent resolutionPendingIntent;
        boolean available = true;

        AvailabilityResult(byte unused) {
        }
    }
}
