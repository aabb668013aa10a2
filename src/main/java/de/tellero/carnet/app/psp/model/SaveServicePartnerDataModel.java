package de.tellero.carnet.app.psp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body that stores the preferred service partner of a user's vehicle: the partner's KVPS id and
 * the channel ("phone" or "email") the partner contacts the user on.
 */
public class SaveServicePartnerDataModel {

    @JsonProperty("id")
    private String id;
    @JsonProperty("preferredContactChannel")
    private String preferredContactChannel;

    public SaveServicePartnerDataModel setId(String id) {
        this.id = id;
        return this;
    }

    public SaveServicePartnerDataModel setPreferredContactChannel(String preferredContactChannel) {
        this.preferredContactChannel = preferredContactChannel;
        return this;
    }
}
