package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaPermission {
    @JsonProperty("permissionId")
    private String permissionId;
    private String permissionVinId;
    private boolean canceled;

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
