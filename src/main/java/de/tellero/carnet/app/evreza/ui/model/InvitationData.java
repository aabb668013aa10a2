package de.tellero.carnet.app.evreza.ui.model;

public class InvitationData {
    private String permissionVinId;
    private String senderName;

    public InvitationData() {
    }

    public InvitationData(String permissionVinId, String senderName) {
        this.permissionVinId = permissionVinId;
        this.senderName = senderName;
    }

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public void setPermissionVinId(String permissionVinId) {
        this.permissionVinId = permissionVinId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
