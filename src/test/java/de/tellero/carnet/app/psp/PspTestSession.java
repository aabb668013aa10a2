package de.tellero.carnet.app.psp;

import android.app.Application;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.persistence.UserDAO;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.profilebackend.ProfileBackendServer;
import standin.pspbackend.PspBackendServer;

import vehiclebackend.VehicleBackendServer;

import static org.junit.Assert.fail;

/** The stand-in backends of the PSP tests, and the logins of their user through the app. */
final class PspTestSession {
    static final String VIN = "WVWZZZ1KZAW000001";
    private static final String EMAIL = "anna@example.org";
    static StandInLogin standIns;
    static ProfileBackendServer profiles;
    static PspBackendServer partners;
    private static VehicleBackendServer vehicles;

    private PspTestSession() {
    }

    /** The user's profile lists the vehicle; its operation list offers the dealer and the service partner services to its primary user. */
    static void startServers() throws Exception {
        standIns = new StandInLogin();
        profiles = standIns.profiles;
        partners = new PspBackendServer(0);
        partners.start();
        System.setProperty("port.psp", String.valueOf(partners.getPort()));
        vehicles = new VehicleBackendServer(0);
        vehicles.start();
        System.setProperty("port.vehicle", String.valueOf(vehicles.getPort()));
        standIns.addUser(EMAIL, "p1", "mbb-1", VIN);
        profiles.putWeProfile("p1", "{\"email\":\"" + EMAIL + "\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Anna\",\"lastName\":\"Berg\",\"countryOfResidence\":\"DE\",\"preferredContactChannel\":\"EMAIL\","
                        + "\"mobilePhoneNumber\":\"+494012345\"}", "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        profiles.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\"}");
        vehicles.addVehicle(VIN, "p1", "1234");
        vehicles.setOperationList(VIN, "{\"userRole\":\"PRIMARY_USER\",\"brand\":\"VW\",\"services\":{"
                + "\"DEALER\":{\"state\":\"ENABLED\"},\"PREFERRED_SERVICE_PARTNER\":{\"state\":\"ENABLED\"}}}");
    }

    static void stopServers() {
        standIns.stop();
        partners.stop();
        vehicles.stop();
    }

    /**
     * A start of the app that logs the user in: the first time the user signs in at the stand-in
     * (which stores the user with its tokens; no login screen takes the login's event), then the
     * app starts and its splash logs the stored user in, with the vehicle picked on the vehicle
     * selection while none is stored. Gives the host, in which the login's steps ran.
     */
    static ActivityController<SplashScreenActivity_> logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (new UserDAO().findUserWithEMail(EMAIL) == null) {
            standIns.logIn(app, EMAIL);
            EventBus.getDefault().removeStickyEvent(LoginProcess.AuthorizationSuccessfulEvent.class);
        }
        app.onCreate();
        new AppPreferences_(app).cookiesDecision().put(true);
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        await(() -> {
            ViewGroup vehicleList = host.get().findViewById(R.id.vehicleList);
            if (vehicleList != null && vehicleList.getChildCount() == 1) {
                vehicleList.getChildAt(0).performClick();
            }
            return host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null;
        });
        return host;
    }

    /**
     * The user's first login, in the app's host: the login page's redirect starts it on the login
     * screen, the app logs in with the user's code on the VW profile stage, and the user picks the
     * vehicle. Gives the host, in which the login's steps ran.
     */
    static ActivityController<SplashScreenActivity_> firstLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences_(app).cookiesDecision().put(true);
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        standIns.logInOnTheLoginScreen(app, EMAIL);
        ShadowLooper.idleMainLooper();
        ((ViewGroup) host.get().findViewById(R.id.vehicleList)).getChildAt(0).performClick();
        await(() -> host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null);
        return host;
    }

    /** Waits for the background tasks. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached within 30 s");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
