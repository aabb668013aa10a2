package de.tellero.carnet.app.evreza.model.permission;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaGrantPermission {
    @JsonProperty("vin")
    private String vin;
    @JsonProperty("mkNutzerPortalId")
    private String mkNutzerPortalId;
    @JsonProperty("mkNutzerUserName")
    private String mkNutzerUserName;
    @JsonProperty("responsiblePersonEmail")
    private String responsiblePersonEmail;
    @JsonProperty("mkVerwalterPortalId")
    private String mkVerwalterPortalId;

    public EvreZaGrantPermission(String vin, String mkNutzerPortalId, String mkNutzerUserName, String responsiblePersonEmail, String mkVerwalterPortalId) {
        this.vin = vin;
        this.mkNutzerPortalId = mkNutzerPortalId;
        this.mkNutzerUserName = mkNutzerUserName;
        this.responsiblePersonEmail = responsiblePersonEmail;
        this.mkVerwalterPortalId = mkVerwalterPortalId;
    }
}
