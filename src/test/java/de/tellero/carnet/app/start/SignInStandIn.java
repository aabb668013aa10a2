package de.tellero.carnet.app.start;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import standin.profilebackend.ProfileBackendServer;
import standin.signin.SignInServer;

/**
 * The sign-in stand-in on free ports, its VW profile server shared with the profile stand-in, with
 * one user (password "secret") and the user's complete VW profile listing the vehicles (a JSON
 * array); the settings' ports are pointed at them.
 */
public final class SignInStandIn {

    private SignInStandIn() {
    }

    public static SignInServer start(ProfileBackendServer profiles, String email, String profileId, String vehicles) throws IOException {
        HttpServer identityKit = SignInServer.listen(0);
        HttpServer mbb = SignInServer.listen(0);
        System.setProperty("port.identitykit", String.valueOf(identityKit.getAddress().getPort()));
        System.setProperty("port.mbb", String.valueOf(mbb.getAddress().getPort()));
        System.setProperty("port.vwprofile", String.valueOf(profiles.getPort()));
        System.setProperty("port.weprofile", String.valueOf(profiles.getPort()));
        SignInServer signIn = new SignInServer(identityKit, mbb, profiles.getServer());
        signIn.setIdTokenNames(HiddenNames.separator(), HiddenNames.profileIdClaim(), "nonce");
        signIn.addUser(email, "secret", profileId);
        profiles.putVwProfile("{\"id\":\"" + profileId + "\",\"email\":\"" + email + "\",\"firstName\":\"Anna\",\"lastName\":\"Berg\","
                + "\"countryOfResidence\":\"DE\",\"mbbUserId\":\"mbb-1\",\"accountStatus\":\"ACTIVE\",\"vehicles\":" + vehicles + "}");
        signIn.start();
        return signIn;
    }
}
