package de.tellero.carnet.app.main.splitview.model;

import com.google.android.m4b.maps.model.LatLng;

/**
 * Where the vehicle was parked last, when the vehicle has told it.
 */
public class LastParkingPosition {

    private final LatLng latLng;

    public LastParkingPosition(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isAvailable() {
        return latLng != null;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
