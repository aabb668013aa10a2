package de.tellero.carnet.app.psp.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

/**
 * The service partners of a search or of a lookup by id, or the failure that took their place.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PreferredServicePartnerList extends ServicePartnerStoreResult {

    @JsonProperty("servicePartners")
    private List<PreferredServicePartner> preferredServicePartners = new ArrayList<>();

    public List<PreferredServicePartner> getPreferredServicePartners() {
        return preferredServicePartners;
    }

    public void updatePreferredServicePartners(List<PreferredServicePartner> preferredServicePartners) {
        this.preferredServicePartners = preferredServicePartners;
    }

    public void addToList(PreferredServicePartner preferredServicePartner) {
        preferredServicePartners.add(preferredServicePartner);
    }

    @JsonIgnore
    public boolean hasNoData() {
        return preferredServicePartners == null || preferredServicePartners.isEmpty();
    }
}
