package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaPermissionTeeOrderConfirmation {
    @JsonProperty("orderAuthResponseMessage")
    private String orderAuthResponseMessage;

    public EvreZaPermissionTeeOrderConfirmation(String orderAuthResponseMessage) {
        this.orderAuthResponseMessage = orderAuthResponseMessage;
    }
}
