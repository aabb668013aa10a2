package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaGrantPermissionTeeOrder {
    @JsonProperty("mkNutzerUserName")
    private String mkNutzerUserName;
    @JsonProperty("mkVerwalterUserName")
    private String mkVerwalterUserName;
    @JsonProperty("secureElementId")
    private String secureElementId;
    @JsonProperty("teeId")
    private String teeId;

    public EvreZaGrantPermissionTeeOrder(String mkNutzerUserName, String mkVerwalterUserName, String secureElementId, String teeId) {
        this.mkNutzerUserName = mkNutzerUserName;
        this.mkVerwalterUserName = mkVerwalterUserName;
        this.secureElementId = secureElementId;
        this.teeId = teeId;
    }
}
