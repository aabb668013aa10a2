package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaPermissionTeeOrderConfirmation {
    private String orderAuthResponseMessage;

    public EvreZaPermissionTeeOrderConfirmation() {
    }

    public EvreZaPermissionTeeOrderConfirmation(String orderAuthResponseMessage) {
        this.orderAuthResponseMessage = orderAuthResponseMessage;
    }

    public String getOrderAuthResponseMessage() {
        return orderAuthResponseMessage;
    }

    public void setOrderAuthResponseMessage(String orderAuthResponseMessage) {
        this.orderAuthResponseMessage = orderAuthResponseMessage;
    }
}
