// Stand-in for the Google maps SDK (m4b, not served): told when a map view's map can be used.
package com.google.android.m4b.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
