package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaVTanConfirmation {
    @JsonProperty("vtan")
    private String vTan;

    public EvreZaVTanConfirmation(String vTan) {
        this.vTan = vTan;
    }
}
