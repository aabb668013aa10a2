package de.tellero.carnet.app.evreza.model.eligibility;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaTeeEligibilityCheck {
    @JsonProperty("imei")
    private String imei;
    @JsonProperty("teeDefinition")
    private EvreZaTeeDefinition teeDefinition;
    @JsonProperty("teeId")
    private String teeId;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setTeeDefinition(EvreZaTeeDefinition teeDefinition) {
        this.teeDefinition = teeDefinition;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }
}
