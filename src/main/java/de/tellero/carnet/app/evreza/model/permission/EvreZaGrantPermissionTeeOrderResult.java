package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaGrantPermissionTeeOrderResult {
    private String permissionId;
    private String mkNutzerUserName;
    private String orderAuthRequestMessage;

    public EvreZaGrantPermissionTeeOrderResult() {
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public void setMkNutzerUserName(String mkNutzerUserName) {
        this.mkNutzerUserName = mkNutzerUserName;
    }

    public String getOrderAuthRequestMessage() {
        return orderAuthRequestMessage;
    }

    public void setOrderAuthRequestMessage(String orderAuthRequestMessage) {
        this.orderAuthRequestMessage = orderAuthRequestMessage;
    }
}
