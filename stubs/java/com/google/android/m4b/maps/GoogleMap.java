// Stand-in for the Google maps SDK (m4b, not served). A map is a renderer: this one draws nothing
// and keeps the markers put on it and where its camera looks.
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);

    public void clear() {
        markers.clear();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /** Looks at the box's center; the zoom grows as the box gets smaller. */
    public void moveCamera(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        float zoom = span <= 0 ? 15 : (float) Math.max(1, Math.min(15, Math.log(360 / span) / Math.log(2)));
        cameraPosition = new CameraPosition(bounds.getCenter(), zoom);
    }

    public void moveCamera(LatLng target, float zoom) {
        cameraPosition = new CameraPosition(target, zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
