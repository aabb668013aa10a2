package de.tellero.carnet.app.evreza;

import de.tellero.carnet.app.ModApp_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.start.StandInLogin;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.keybackend.KeyBackendServer;

import vehiclebackend.VehicleBackendServer;

/**
 * The app on a device whose debug settings choose the simulated digital-key hardware, started with
 * the key backend, sign-in, profile and vehicle backend stand-ins listening where the settings
 * point: all are in place before ModApp's start makes the digital key managers. The login runs on
 * the local stage as a VW profile stage, as the README's start does.
 */
public class DigitalKeyApp extends ModApp_ {
    static KeyBackendServer server;
    static StandInLogin standIns;
    static VehicleBackendServer vehicles;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = new KeyBackendServer(0);
                server.start();
                standIns = new StandInLogin();
                vehicles = new VehicleBackendServer(0);
                vehicles.start();
                System.setProperty("port.vehicle", String.valueOf(vehicles.getPort()));
                System.setProperty("port.mobileKey", String.valueOf(server.getPort()));
                System.setProperty("stage.mod3.local", "false");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        new DebugPreferences_(this).useMockHardware().put(true);
        super.onCreate();
    }
}
