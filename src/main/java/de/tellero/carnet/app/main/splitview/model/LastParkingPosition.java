package de.tellero.carnet.app.main.splitview.model;

import com.google.android.m4b.maps.model.LatLng;

import java.util.Map;

/**
 * Where the vehicle was last parked, once the backend has reported it.
 */
public class LastParkingPosition {
    private LatLng latLng;

    /** Takes the backend's "latitude" and "longitude"; null means none is known. */
    public void update(Map<String, Double> position) {
        latLng = position == null ? null : new LatLng(position.get("latitude"), position.get("longitude"));
    }

    public boolean isAvailable() {
        return latLng != null;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
