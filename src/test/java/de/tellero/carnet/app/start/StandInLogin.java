package de.tellero.carnet.app.start;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.login.event.LoginUserInterface;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import standin.profilebackend.ProfileBackendServer;
import standin.signin.SignInServer;

import static org.junit.Assert.assertTrue;

/**
 * The sign-in stand-in, which knows the app's client, and the profile stand-in, where the settings
 * point the identity kit, MBB and profile base URLs; and logins through the app against them: the
 * user signs in at the stand-in and the app's account manager logs in with the code, on the local
 * stage as a VW profile stage. The app's session then holds the tokens the stand-in issued, the
 * only ones the backend stand-ins take, and names the user on the app's own (Mod3) stage, which the
 * service partner and enrollment jobs need: the Mod3 login can't end here, as its id-token check
 * builds the key under a hidden algorithm name (JsonWebKey:42). Keep one per test class: the app
 * keeps its MBB client.
 */
public final class StandInLogin {
    public static final String PASSWORD = "secret";
    public static final String CLIENT_ID = "connect-app-local";

    public final SignInServer signIn;
    public final ProfileBackendServer profiles;

    /** On free ports. */
    public StandInLogin() throws IOException {
        this(0, 0, 0);
    }

    /** On the ports given (0 takes a free one), which the settings then name. */
    public StandInLogin(int identityKitPort, int mbbPort, int profilePort) throws IOException {
        profiles = new ProfileBackendServer(profilePort);
        HttpServer identityKit = SignInServer.listen(identityKitPort);
        HttpServer mbb = SignInServer.listen(mbbPort);
        System.setProperty("port.identitykit", Integer.toString(identityKit.getAddress().getPort()));
        System.setProperty("port.mbb", Integer.toString(mbb.getAddress().getPort()));
        System.setProperty("port.vwprofile", Integer.toString(profiles.getPort()));
        System.setProperty("port.weprofile", Integer.toString(profiles.getPort()));
        signIn = new SignInServer(identityKit, mbb, profiles.getServer());
        // the client and secret the settings give the token requests (vwprofile.authorization)
        signIn.addClient(CLIENT_ID, "local-secret");
        // the VW profile stage reads no nonce from its id tokens
        signIn.setIdTokenNames(HiddenNames.separator(), HiddenNames.profileIdClaim(), "nonce");
        signIn.start();
    }

    /**
     * A user of the sign-in (with PASSWORD), with the VW profile (listing the vehicles of the VINs)
     * and the customer profile its logins load (a test may put its own customer profile after this).
     */
    public void addUser(String email, String profileId, String mbbUserId, String... vins) throws IOException {
        signIn.addUser(email, PASSWORD, profileId);
        profiles.putVwProfile("{\"id\":\"" + profileId + "\",\"email\":\"" + email + "\",\"firstName\":\"Ada\",\"lastName\":\"Lind\","
                + "\"countryOfResidence\":\"DE\",\"mbbUserId\":\"" + mbbUserId + "\",\"accountStatus\":\"ACTIVE\",\"vehicles\":["
                + (vins.length == 0 ? "" : "{\"vin\":\"" + String.join("\"},{\"vin\":\"", vins) + "\"}") + "]}");
        profiles.putWeProfile(profileId, "{\"email\":\"" + email + "\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Ada\",\"lastName\":\"Lind\",\"countryOfResidence\":\"DE\"}",
                "{\"mbbUserId\":\"" + mbbUserId + "\",\"spinDefined\":true}");
    }

    /** The user signs in at the stand-in and the app logs it in; gives the session's user, with the profile's vehicles. */
    public User logIn(Context context, String email) {
        SessionContext session = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        Stage stage = session.getStage();
        String code = (String) signIn.signIn(email, PASSWORD, CLIENT_ID, null).get("code");
        assertTrue("login of " + email, AccountManagerFactory.getInstance(context).login(new AuthorizationCodeCredentials(code),
                new Stage(stage.getName(), stage.getStageType(), false), null).hasLoginSucceeded());
        User loggedIn = session.getCurrentUser();
        User user = new User(stage, email, loggedIn.getUserProfileId(), loggedIn.getMbbUserId());
        user.setUserProfile(loggedIn.getUserProfile());
        loggedIn.getVehicles().forEach(vehicle -> user.putVehicle(vehicle.getVin(), vehicle));
        user.setEncryptedRefreshTokenForMBB(loggedIn.getEncryptedRefreshTokenForMBB());
        user.setEncryptedRefreshTokenForIdentityProvider(loggedIn.getEncryptedRefreshTokenForIdentityProvider());
        session.setCurrentUser(user);
        return user;
    }

    /** The login page's redirect starts the login on the login screen shown, and the app logs the user in with the code it carries. */
    public void logInOnTheLoginScreen(Context context, String email) {
        EventBus.getDefault().post(new LoginUserInterface.StartLoginProcess());
        String code = (String) signIn.signIn(email, PASSWORD, CLIENT_ID, null).get("code");
        AccountManagerFactory.getInstance(context).login(new AuthorizationCodeCredentials(code), new Stage("local", Stage.StageType.MOCK, false), null);
    }

    /** An access token that the sign-in stand-in issues to the user, for a job that takes one. */
    public String accessToken(String email) {
        return (String) signIn.signIn(email, PASSWORD, CLIENT_ID, null).get("access_token");
    }

    /** Stops the sign-in and the profile stand-ins. */
    public void stop() {
        signIn.stop();
    }
}
