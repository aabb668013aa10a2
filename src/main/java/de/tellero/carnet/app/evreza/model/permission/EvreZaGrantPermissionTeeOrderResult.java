package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaGrantPermissionTeeOrderResult {
    private String permissionId;
    private String mkNutzerUserName;
    private String orderAuthRequestMessage;

    public String getPermissionId() {
        return permissionId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public String getOrderAuthRequestMessage() {
        return orderAuthRequestMessage;
    }
}
