package de.tellero.carnet.app.main;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

/**
 * The phone's position: the latest fix it was told of, or the platform's last known one.
 */
public class LocationManager implements LocationListener {
    public Context context;
    private Location currentLocation;

    public boolean hasCurrentLocation() {
        return currentLocation != null;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /** The newest last known position of the platform's providers, or null. */
    public Location requestLastKnownDevicePosition() {
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : platform.getProviders(true)) {
            try {
                Location location = platform.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return best;
            }
        }
        return best;
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
    }
}
