package de.tellero.carnet.app.vehicle.honk;

import android.location.Location;

import java.io.IOException;
import java.util.Map;

import carnet.remote.honk.api.HonkAndFlashRestApi;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.main.LocationManager;
import de.tellero.carnet.app.vehicle.honk.model.HonkAndFlashConfiguration;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.vehicle.VehicleCommand;

/**
 * Honks and flashes, or only flashes, the active vehicle; the backend needs the phone's position
 * to check that the user stands near it. A refused request returns false.
 */
public class HonkAndFlashManager {
    public SessionContext sessionContext;
    public HonkAndFlashRestApi honkAndFlashRestApi;
    public LocationManager locationManager;
    private HonkAndFlashConfiguration honkAndFlashConfiguration;

    public boolean startHonkAndFlash(Location location, LogObjectData.Interface origin) {
        return send("HONK_AND_FLASH", location);
    }

    public boolean startFlash(Location location, LogObjectData.Interface origin) {
        return send("FLASH", location);
    }

    public synchronized HonkAndFlashConfiguration getHonkAndFlashConfiguration() {
        if (honkAndFlashConfiguration == null) {
            try {
                Map<String, Integer> values = honkAndFlashRestApi.getConfiguration(vin()).execute().body();
                honkAndFlashConfiguration = new HonkAndFlashConfiguration(values.get("maximumDistanceToVehicle"));
            } catch (IOException | RuntimeException e) {
                return new HonkAndFlashConfiguration(0);
            }
        }
        return honkAndFlashConfiguration;
    }

    private boolean send(String mode, Location location) {
        try {
            return honkAndFlashRestApi.sendHonkAndFlash(vin(), VehicleCommand.body("mode", mode,
                    "latitude", location.getLatitude(), "longitude", location.getLongitude())).execute().isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    private String vin() {
        return sessionContext.getCurrentUser().getActiveVehicleVin();
    }
}
