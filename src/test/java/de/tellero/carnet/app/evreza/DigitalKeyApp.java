package de.tellero.carnet.app.evreza;

import de.tellero.carnet.app.ModApp_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.start.HiddenNames;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.keybackend.KeyBackendServer;
import standin.profilebackend.ProfileBackendServer;
import standin.signin.SignInServer;

import vehiclebackend.VehicleBackendServer;

/**
 * The app on a device whose debug settings choose the simulated digital-key hardware, started with
 * the key backend, sign-in, profile and vehicle backend stand-ins listening where the settings
 * point: all are in place before ModApp's start makes the digital key managers. The login runs on
 * the local stage as a VW profile stage, as the README's start does.
 */
public class DigitalKeyApp extends ModApp_ {
    static KeyBackendServer server;
    static SignInServer signIn;
    static ProfileBackendServer profiles;
    static VehicleBackendServer vehicles;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = new KeyBackendServer(0);
                server.start();
                profiles = new ProfileBackendServer(0);
                HttpServer identityKit = SignInServer.listen(0);
                HttpServer mbb = SignInServer.listen(0);
                signIn = new SignInServer(identityKit, mbb, profiles.getServer());
                signIn.setIdTokenNames(HiddenNames.separator(), HiddenNames.profileIdClaim(), "nonce");
                signIn.start();
                vehicles = new VehicleBackendServer();
                System.setProperty("port.vehicle", port(vehicles.start(0)));
                System.setProperty("port.mobileKey", port(server.getBaseUrl()));
                System.setProperty("port.identitykit", Integer.toString(identityKit.getAddress().getPort()));
                System.setProperty("port.mbb", Integer.toString(mbb.getAddress().getPort()));
                System.setProperty("port.vwprofile", Integer.toString(profiles.getPort()));
                System.setProperty("stage.mod3.local", "false");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        new DebugPreferences_(this).useMockHardware().put(true);
        super.onCreate();
    }

    private static String port(String baseUrl) {
        return baseUrl.replaceAll(".*:(\\d+)/$", "$1");
    }
}
