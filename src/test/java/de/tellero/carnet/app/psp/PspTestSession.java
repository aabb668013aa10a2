package de.tellero.carnet.app.psp;

import android.content.Context;

import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.account.authorization.provider.mbb.MbbTokenProvider;
import de.tellero.carnet.app.account.identity.IdentityProviderAuthorizationInfo;
import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.base.features.PreferredServicePartnerFeature;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import standin.profilebackend.ProfileBackendServer;
import standin.pspbackend.PspBackendServer;

import static org.junit.Assert.fail;

/** The stand-in backends of the PSP tests and a logged-in user with one vehicle in the app's session. */
final class PspTestSession {
    static final String VIN = "WVWZZZ1KZAW000001";
    static ProfileBackendServer profiles;
    static PspBackendServer partners;

    private PspTestSession() {
    }

    static void startServers() throws Exception {
        profiles = new ProfileBackendServer(0);
        profiles.start();
        partners = new PspBackendServer(0);
        partners.start();
        System.setProperty("port.weprofile", String.valueOf(profiles.getPort()));
        System.setProperty("port.vwprofile", String.valueOf(profiles.getPort()));
        System.setProperty("port.psp", String.valueOf(partners.getPort()));
        profiles.putWeProfile("p1", "{\"email\":\"anna@example.org\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Anna\",\"countryOfResidence\":\"DE\",\"preferredContactChannel\":\"EMAIL\"}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        profiles.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\"}");
    }

    static void stopServers() {
        profiles.stop();
        partners.stop();
    }

    /** Logs the user in as the login leaves the session: tokens, the loaded profile, the active vehicle. */
    static SessionContext logIn(Context context) {
        SessionContext session = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        User user = new User(session.getStage(), "anna@example.org", "p1", "mbb-1");
        VehicleMetadata metadata = new VehicleMetadata();
        metadata.setVin(VIN);
        metadata.setBrand("VW");
        metadata.setPrimaryUser(true);
        metadata.setFeatureDealer(new DealerFeature(Feature.State.ENABLED, null, ServiceDisabledReason.UNKNOWN));
        metadata.setFeaturePreferredServicePartner(new PreferredServicePartnerFeature(Feature.State.ENABLED));
        user.putVehicle(VIN, metadata);
        user.setActiveVehicleVin(VIN);
        session.setCurrentUser(user);
        session.setAuthorizationInfos(new AuthorizationInfoPair(
                new MbbTokenProvider(session.getStage(), new TokenPair(token("mbb-1"), new RefreshToken("r1"))),
                new IdentityProviderAuthorizationInfo(session.getStage(), new TokenPair(token("p1"), new RefreshToken("r2")))));
        user.setUserProfile(Injector.INSTANCE.getAppComponent().getUserProfileService(context).loadUserProfile("p1"));
        // the manager is one for all tests: a login offers its pop-ups again
        PreferredServicePartnerManager_.getInstance_(context).notifyUserLoggedIn();
        return session;
    }

    private static AccessToken token(String subject) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return new AccessToken(encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"sub\":\"" + subject + "\"}").getBytes(StandardCharsets.UTF_8)) + ".x", 3600);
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
