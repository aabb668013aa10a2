package de.tellero.carnet.app.main.search.model;

import android.text.TextUtils;

import com.google.android.m4b.maps.model.LatLng;

import de.tellero.carnet.app.psp.model.PreferredServicePartner;

/**
 * A service partner as the screens show it: its name, its KVPS id, its address and its position
 * on the map.
 */
public class PreferredServicePartnerGeoModel {

    private final String name;
    private final String kvpsid;
    private final PreferredServicePartner.Address address;

    public PreferredServicePartnerGeoModel(String name, String kvpsid, PreferredServicePartner.Address address) {
        this.name = name;
        this.kvpsid = kvpsid;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getKvpsid() {
        return kvpsid;
    }

    public PreferredServicePartner.Address getAddress() {
        return address;
    }

    /** The partner's position, or null when its address has none. */
    public LatLng getLatLng() {
        return address != null && address.hasLatLng() ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
    }

    /** An address can be shown and found on the map when street, zip code, city and position are known. */
    public boolean hasValidAddress() {
        return address != null && !TextUtils.isEmpty(address.getStreet()) && !TextUtils.isEmpty(address.getZipCode())
                && !TextUtils.isEmpty(address.getCity()) && address.hasLatLng();
    }
}
