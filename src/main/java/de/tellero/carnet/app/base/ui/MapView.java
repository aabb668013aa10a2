package de.tellero.carnet.app.base.ui;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.OnMapReadyCallback;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

import de.tellero.carnet.app.main.LocationManager;
import de.tellero.carnet.app.pref.AppPreferences_;

/**
 * A view holding a map: its subclass binds the container views, this class puts the map into
 * mapContainer and calls onMainMapReady once the map can be used. The "my location" button moves
 * the camera to the phone's position.
 */
public class MapView extends RelativeLayout {

    private static final float MY_LOCATION_ZOOM = 14;

    protected GoogleMap googleMap;
    protected ImageButton btnMyLocation;
    protected LinearLayout mapContainer;
    protected RelativeLayout mapPaddingContainer;
    protected AppPreferences_ preferences;
    protected LocationManager locationManager;

    private boolean cameraCallbackEnabled;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mapContainer == null) {
            return;
        }
        com.google.android.m4b.maps.MapView map = new com.google.android.m4b.maps.MapView(getContext());
        mapContainer.addView(map, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        map.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                onMainMapReady();
            }
        });
    }

    /** Called once the map can be used. */
    public void onMainMapReady() {
    }

    public void onLocationChanged(Location location) {
        locationManager.onLocationChanged(location);
    }

    /** Where the camera looks; null before the map is ready. */
    public LatLng getCameraTarget() {
        return googleMap == null ? null : googleMap.getCameraPosition().target;
    }

    public void onCameraChange(CameraPosition cameraPosition) {
    }

    public void onCameraIdle() {
    }

    public void setCameraCallbackEnabled(boolean enabled) {
        cameraCallbackEnabled = enabled;
    }

    /** Keeps the map's controls clear of what covers the map at its top and bottom. */
    public void setPaddingTopAndBottom(int top, int bottom) {
        mapPaddingContainer.setPadding(0, top, 0, bottom);
    }

    /** Moves the camera to show the box. */
    public void zoomToBoundary(LatLngBounds bounds, boolean animate, int padding) {
        googleMap.moveCamera(bounds);
        cameraMoved();
    }

    public void onMyLocationButtonClick() {
        Location location = locationManager.hasCurrentLocation() ? locationManager.getCurrentLocation()
                : locationManager.requestLastKnownDevicePosition();
        if (googleMap != null && location != null) {
            googleMap.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), MY_LOCATION_ZOOM);
            cameraMoved();
        }
    }

    protected void cameraMoved() {
        if (cameraCallbackEnabled) {
            onCameraChange(googleMap.getCameraPosition());
            onCameraIdle();
        }
    }
}
