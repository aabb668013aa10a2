/*
 * Shows a map that starts framed on a fixed latitude/longitude box and is padded for a top toolbar
 * and a bottom panel. Location updates, camera moves and camera-idle notices go first to the base
 * map view and then to an optional callback. All initial layout work happens in onMainMapReady,
 * and camera callbacks are switched on only after that layout work.
 */
package de.tellero.carnet.app.psp;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.ui.MapView;

public class PreferredServicePartnerMapView extends MapView {

    /**
     * The builder takes the two corner points, so the box spans from the lower latitude/longitude
     * corner to the upper one.
     */
    private final LatLngBounds europaLatLngBounds = LatLngBounds.builder()
            .include(new LatLng(35.197636, -12.924080))
            .include(new LatLng(70.034183, 31.572493))
            .build();

    /**
     * Optional listener; while it is null, events reach only the base map view.
     */
    private PreferredServicePartnerMapCallback pspCallback;

    public PreferredServicePartnerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreferredServicePartnerMapCallback(PreferredServicePartnerMapCallback callback) {
        this.pspCallback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // The base class handles the location first, so the callback runs after the map's own
        // update.
        if (pspCallback != null) pspCallback.onLocationChanged(location);
    }

    public final void clearMap() {
        // googleMap can still be null before the map is ready, and then nothing is cleared.
        if (googleMap != null) googleMap.clear();
    }

    @Override
    public final void onMainMapReady() {
        // Set the map padding
        int toolbarHeight = (int) getResources().getDimension(R.dimen.map_padding_top_with_toolbar_and_searchview);
        // The same height is used for the map padding and for moving the location button, so the
        // two stay in step.
        int bottomPadding = (int) getResources().getDimension(R.dimen.edit_geo_fences_split_view_height);
        setPaddingTopAndBottom(toolbarHeight, bottomPadding);

        btnMyLocation.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) btnMyLocation.getLayoutParams();
        // This adds to the margin the layout already gives the button, so the button ends up above
        // the padded bottom area.
        layoutParams.bottomMargin += bottomPadding;
        btnMyLocation.setLayoutParams(layoutParams);

        // Set the map initial boundaries
        zoomToBoundary(europaLatLngBounds, false, 50);

        // This is the last step, after the padding and the initial boundary are set.
        setCameraCallbackEnabled(true);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        super.onCameraChange(cameraPosition);
        if (pspCallback != null) pspCallback.onCameraPositionChanged();
    }

    @Override
    public void onCameraIdle() {
        super.onCameraIdle();
        if (pspCallback != null) pspCallback.onCameraIdle();
    }

    /**
     * Each method is invoked from the matching override above, always after the superclass call.
     */
    interface PreferredServicePartnerMapCallback {
        void onCameraPositionChanged();

        void onCameraIdle();

        void onLocationChanged(Location location);

    }
}
