package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaRenamePermission {
    private String permissionId;
    private String alias;

    public EvreZaRenamePermission() {
    }

    public EvreZaRenamePermission(String permissionId, String alias) {
        this.permissionId = permissionId;
        this.alias = alias;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
