package de.tellero.carnet.app.evreza;

import de.tellero.carnet.app.ModApp_;
import de.tellero.carnet.app.pref.DebugPreferences_;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.keybackend.KeyBackendServer;

/**
 * The app on a device whose debug settings choose the simulated digital-key hardware, started with
 * the key backend stand-in listening where the settings point (port.mobileKey): both are in place
 * before ModApp's start makes the digital key manager.
 */
public class DigitalKeyApp extends ModApp_ {
    static KeyBackendServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = new KeyBackendServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
            System.setProperty("port.mobileKey", server.getBaseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        }
        new DebugPreferences_(this).useMockHardware().put(true);
        super.onCreate();
    }
}
