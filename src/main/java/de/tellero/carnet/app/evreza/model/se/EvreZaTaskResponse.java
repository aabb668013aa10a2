package de.tellero.carnet.app.evreza.model.se;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaTaskResponse {
    @JsonProperty("information")
    private EvreZaTaskInformation information;

    public EvreZaTaskResponse(EvreZaTaskInformation information) {
        this.information = information;
    }
}
