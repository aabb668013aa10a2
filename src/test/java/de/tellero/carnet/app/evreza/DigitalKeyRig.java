package de.tellero.carnet.app.evreza;

import android.Manifest;
import android.app.Application;

import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.BaseEvreZaManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.manager.EvreZaManager4;
import de.tellero.carnet.app.evreza.manager.internal.BaseTuiFragment;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaMobileDevice;
import de.tellero.carnet.app.evreza.ui.model.EligibilityCheckSource;
import de.tellero.carnet.app.evreza.ui.model.MobileKeyContactDetail;
import de.tellero.carnet.app.evreza.ui.model.SetupType;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.sync.DataSyncRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.keybackend.KeyBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts the digital key, with the simulated hardware chosen: the primary user of a
 * vehicle shared with a friend logged in through the sign-in stand-in, the phone-state permission
 * granted and the app's route after it run; the app's digital key manager and its UI manager, and a
 * recorder of the events the digital key posts.
 */
public final class DigitalKeyRig {
    static final String VIN = "WVWZZZ1KZAW000001";
    static final String OWNER_ID = "U1";
    static final String OWNER_EMAIL = "owner@example.org";
    static final String FRIEND_ID = "U2";
    static final String FRIEND_EMAIL = "friend@example.org";
    static final String SPIN = "1234";

    private static DigitalKeyRig rig;

    final KeyBackendServer server;
    final Application app;
    final DebugPreferences_ debugPreferences;
    final EvreZaManager3 manager;
    final BaseEvreZaManager_ ui;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /** One per test class: the managers are the app's singletons. The owner is logged in. */
    static synchronized DigitalKeyRig start() throws Exception {
        // the user grants the phone-state permission to each test's application
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        if (rig == null) {
            rig = new DigitalKeyRig();
        } else {
            rig.logIn(OWNER_ID, OWNER_EMAIL);
        }
        rig.events.clear();
        return rig;
    }

    private DigitalKeyRig() throws Exception {
        // the background tasks hand their failures to the default handler
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        server = DigitalKeyApp.server;
        server.addVehicle(VIN, OWNER_ID, SPIN);
        DigitalKeyApp.vehicles.addVehicle(VIN, OWNER_ID, SPIN);
        // the vehicle of both users, its digital key service offered to each in the user's role
        for (String[] user : new String[][] {{OWNER_ID, OWNER_EMAIL, "PRIMARY_USER"}, {FRIEND_ID, FRIEND_EMAIL, "SECONDARY_USER"}}) {
            server.addUser(user[0], user[1]);
            DigitalKeyApp.standIns.addUser(user[1], user[0], "mbb-" + user[0], VIN);
            DigitalKeyApp.vehicles.setOperationList(VIN, user[0], "{\"userRole\":\"" + user[2] + "\",\"securityLevel\":\"HG_3\","
                    + "\"services\":{\"DIGITAL_KEY\":{\"state\":\"ENABLED\",\"operations\":[\"DKY_GRANT_PERMISSION\",\"DKY_GRANT_PERMISSION_ORDER\"]}}}");
        }

        app = RuntimeEnvironment.getApplication();
        debugPreferences = new DebugPreferences_(app);
        // the managers that ModApp_ made at the app's start
        manager = EvreZaManager4.getInstance(app);
        ui = BaseEvreZaManager_.getInstance(app);
        EventBus.getDefault().register(this);
        logIn(OWNER_ID, OWNER_EMAIL);
        // the app's route once the permission is granted: the hardware is set up, the keys synced
        manager.refreshAfterPermission();
        await(DataChangedEvent.class);
    }

    /**
     * The user of the rig's vehicle, primary or invited, logs in on this phone as the app logs in:
     * signed in at the sign-in stand-in, the account manager's login with the code, which gives the
     * user the profile's vehicle with the operation list that the vehicle backend holds for the
     * user, and the vehicle picked, which ends the login.
     */
    User logIn(String profileId, String email) {
        String code = (String) DigitalKeyApp.standIns.signIn.signIn(email, StandInLogin.PASSWORD, StandInLogin.CLIENT_ID, null).get("code");
        AccountManager accounts = AccountManagerFactory.getInstance(app);
        Stage stage = Injector.INSTANCE.getAppComponent().getSessionContext(app).getStage();
        assertTrue(accounts.login(new AuthorizationCodeCredentials(code), stage, null).hasLoginSucceeded());
        LoginManager_.getInstance_(app).finishLoginProcess(accounts.getCurrentUser().getVehicleMetadataForVin(VIN), false);
        User user = accounts.getCurrentUser();
        assertEquals(profileId, user.getUserProfileId());
        assertTrue(user.isLoggedIn());
        return user;
    }

    /** The data sync of the digital key, as the app runs it. */
    DataChangedEvent sync() {
        return DataSyncManager_.getInstance_(app).synchronizeData(DataSyncRequest.forServices(Service.DIGITAL_KEY));
    }

    /** The online check of the phone's hardware, with which the setup starts. */
    void checkEligibility() throws InterruptedException {
        manager.startEligibilityCheck(new EvreZaMobileDevice(), null, EligibilityCheckSource.SETUP, false, SetupType.INVITE_AND_CREATE);
        await(EvreZaEvents.OnlineHardwareTestResult.class);
    }

    /** The logged-in primary user asks to grant the friend a key, with the S-PIN. */
    void grantWithPin() throws InterruptedException {
        MobileKeyContactDetail friend = new MobileKeyContactDetail();
        friend.setEmail(FRIEND_EMAIL);
        manager.saveContactDetail(friend);
        manager.submitPinIfIdle(SPIN, true);
        await(EvreZaEvents.CreatePermissionResult.class);
    }

    /** The grant goes on to the simulated trusted UI, which opens in the app's host, where the user presses the button. */
    void answerTui(ActivityController<SplashScreenActivity_> host, int button) throws InterruptedException {
        assertTrue(manager.isVTanAvailable());
        manager.confirmVTanAndProceed(null, null, true);
        await(EvreZaEvents.ShowMockTui.class);
        ShadowLooper.idleMainLooper();
        BaseTuiFragment tui = (BaseTuiFragment) host.get().getSupportFragmentManager().findFragmentByTag(BaseTuiFragment.TAG);
        tui.getView().findViewById(button).performClick();
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** The next event of this type, skipping others; fails after 60 seconds. */
    <T> T await(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            Object event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
