package de.tellero.carnet.app.evreza.ui.model;

public class InvitationData {
    private String permissionVinId;
    private String senderName;

    public InvitationData(String permissionVinId, String senderName) {
        this.permissionVinId = permissionVinId;
        this.senderName = senderName;
    }
}
