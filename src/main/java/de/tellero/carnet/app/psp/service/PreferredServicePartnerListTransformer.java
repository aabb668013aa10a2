package de.tellero.carnet.app.psp.service;

import de.tellero.carnet.app.main.LocationManager;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.psp.model.PreferredServicePartner;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the backend's service partners into the models the screens show. A partner without a
 * KVPS id is no longer a partner of the brand (expelled) and is left out; a partner without a
 * name gets the default name.
 */
public class PreferredServicePartnerListTransformer {

    String fallbackName;

    LocationManager locationManager;

    public List<PreferredServicePartnerGeoModel> transform(PreferredServicePartnerList list) {
        List<PreferredServicePartnerGeoModel> geoModels = new ArrayList<>();
        for (PreferredServicePartner partner : list.getPreferredServicePartners()) {
            if (partner.getKvpsid() == null || partner.getKvpsid().isEmpty()) {
                continue;
            }
            String name = partner.getName() == null || partner.getName().isEmpty() ? fallbackName : partner.getName();
            geoModels.add(new PreferredServicePartnerGeoModel(name, partner.getKvpsid(), partner.getAddress()));
        }
        return geoModels;
    }
}
