package de.tellero.carnet.app.evreza.model.eligibility;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaTeeDefinition {
    @JsonProperty("value")
    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
