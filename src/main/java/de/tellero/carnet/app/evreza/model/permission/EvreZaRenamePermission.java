package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaRenamePermission {
    @JsonProperty("permissionId")
    private String permissionId;
    @JsonProperty("alias")
    private String alias;

    public EvreZaRenamePermission(String permissionId, String alias) {
        this.permissionId = permissionId;
        this.alias = alias;
    }
}
