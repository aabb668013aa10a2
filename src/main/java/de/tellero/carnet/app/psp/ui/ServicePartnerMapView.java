package de.tellero.carnet.app.psp.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.MarkerOptions;

import de.tellero.carnet.app.base.ui.MapView;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;

/**
 * Map of the preferred service partner: one marker at the partner, the camera on it.
 */
public class ServicePartnerMapView extends MapView {

    private static final float PARTNER_ZOOM = 14;

    private PreferredServicePartnerGeoModel servicePartner;

    public ServicePartnerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindServicePartner(PreferredServicePartnerGeoModel servicePartner) {
        this.servicePartner = servicePartner;
        showServicePartner();
    }

    @Override
    public void onMainMapReady() {
        showServicePartner();
    }

    private void showServicePartner() {
        if (googleMap == null || servicePartner == null || servicePartner.getLatLng() == null) {
            return;
        }
        LatLng position = servicePartner.getLatLng();
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(position).title(servicePartner.getName()));
        googleMap.moveCamera(position, PARTNER_ZOOM);
    }
}
