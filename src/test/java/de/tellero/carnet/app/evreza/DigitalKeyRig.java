package de.tellero.carnet.app.evreza;

import android.Manifest;
import android.app.Application;

import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.manager.EvreZaManager4;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import standin.keybackend.KeyBackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts the digital key, with the simulated hardware chosen: the key backend
 * stand-in, the sign-in stand-in with the vehicle's users, the primary user of one vehicle logged
 * in through the app, the manager from ModApp's start, and a recorder of the events the digital
 * key posts.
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
    final StandInLogin standIns;
    final Application app;
    final DebugPreferences_ debugPreferences;
    final EvreZaManager3 manager;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /** One per test class: the manager is the app's singleton. */
    static synchronized DigitalKeyRig start() throws Exception {
        // the phone-state permission, granted anew to each test's application
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        if (rig == null) {
            rig = new DigitalKeyRig();
        }
        rig.events.clear();
        return rig;
    }

    private DigitalKeyRig() throws Exception {
        // the background tasks hand their failures to the default handler
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        server = DigitalKeyApp.server;
        server.addUser(OWNER_ID, OWNER_EMAIL);
        server.addUser(FRIEND_ID, FRIEND_EMAIL);
        server.addVehicle(VIN, OWNER_ID, SPIN);
        standIns = new StandInLogin();
        standIns.addUser(OWNER_EMAIL, OWNER_ID, "mbb-" + OWNER_ID);
        standIns.addUser(FRIEND_EMAIL, FRIEND_ID, "mbb-" + FRIEND_ID);

        app = RuntimeEnvironment.getApplication();
        debugPreferences = new DebugPreferences_(app);
        logIn(OWNER_EMAIL, true);

        EventBus.getDefault().register(this);
        // ModApp_ has made the manager at start; ModApp.initDKY runs the hardware init
        manager = EvreZaManager4.getInstance(app);
        manager.updateMode(false);
    }

    /** The user of the rig's vehicle, primary or invited, logged in on this phone through the app. */
    User logIn(String email, boolean primary) {
        User user = standIns.logIn(RuntimeEnvironment.getApplication(), email);
        VehicleMetadata vehicle = new VehicleMetadata();
        vehicle.setVin(VIN);
        vehicle.setPrimaryUser(primary);
        user.putVehicle(VIN, vehicle);
        user.setActiveVehicleVin(VIN);
        return user;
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
