package de.tellero.carnet.app.psp;

import android.content.Context;

import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.base.features.PreferredServicePartnerFeature;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.profilebackend.ProfileBackendServer;
import standin.pspbackend.PspBackendServer;

import static org.junit.Assert.fail;

/** The stand-in backends of the PSP tests and a user with one vehicle logged in through the app. */
final class PspTestSession {
    static final String VIN = "WVWZZZ1KZAW000001";
    static StandInLogin standIns;
    static ProfileBackendServer profiles;
    static PspBackendServer partners;

    private PspTestSession() {
    }

    static void startServers() throws Exception {
        standIns = new StandInLogin();
        profiles = standIns.profiles;
        partners = new PspBackendServer(0);
        partners.start();
        System.setProperty("port.psp", String.valueOf(partners.getPort()));
        standIns.addUser("anna@example.org", "p1", "mbb-1");
        profiles.putWeProfile("p1", "{\"email\":\"anna@example.org\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Anna\",\"countryOfResidence\":\"DE\",\"preferredContactChannel\":\"EMAIL\"}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        profiles.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\"}");
    }

    static void stopServers() {
        standIns.stop();
        partners.stop();
    }

    /** Logs the user in through the app, with the loaded profile and the active vehicle. */
    static SessionContext logIn(Context context) {
        SessionContext session = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        User user = standIns.logIn(context, "anna@example.org");
        VehicleMetadata metadata = new VehicleMetadata();
        metadata.setVin(VIN);
        metadata.setBrand("VW");
        metadata.setPrimaryUser(true);
        metadata.setFeatureDealer(new DealerFeature(Feature.State.ENABLED, null, ServiceDisabledReason.UNKNOWN));
        metadata.setFeaturePreferredServicePartner(new PreferredServicePartnerFeature(Feature.State.ENABLED));
        user.putVehicle(VIN, metadata);
        user.setActiveVehicleVin(VIN);
        user.setUserProfile(Injector.INSTANCE.getAppComponent().getUserProfileService(context).loadUserProfile("p1"));
        // the manager is one for all tests: a login offers its pop-ups again
        PreferredServicePartnerManager_.getInstance_(context).notifyUserLoggedIn();
        return session;
    }

    /** Waits for the background tasks. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached within 10 s");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
