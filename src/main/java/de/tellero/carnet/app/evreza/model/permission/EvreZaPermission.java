package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaPermission {
    private String permissionId;
    private String permissionVinId;
    private boolean canceled;

    public EvreZaPermission() {
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public void setPermissionVinId(String permissionVinId) {
        this.permissionVinId = permissionVinId;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
