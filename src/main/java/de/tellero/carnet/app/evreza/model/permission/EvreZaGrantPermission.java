package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaGrantPermission {
    private String vin;
    private String mkNutzerPortalId;
    private String mkNutzerUserName;
    private String responsiblePersonEmail;
    private String mkVerwalterPortalId;

    public EvreZaGrantPermission() {
    }

    public EvreZaGrantPermission(String vin, String mkNutzerPortalId, String mkNutzerUserName, String responsiblePersonEmail, String mkVerwalterPortalId) {
        this.vin = vin;
        this.mkNutzerPortalId = mkNutzerPortalId;
        this.mkNutzerUserName = mkNutzerUserName;
        this.responsiblePersonEmail = responsiblePersonEmail;
        this.mkVerwalterPortalId = mkVerwalterPortalId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMkNutzerPortalId() {
        return mkNutzerPortalId;
    }

    public void setMkNutzerPortalId(String mkNutzerPortalId) {
        this.mkNutzerPortalId = mkNutzerPortalId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public void setMkNutzerUserName(String mkNutzerUserName) {
        this.mkNutzerUserName = mkNutzerUserName;
    }

    public String getResponsiblePersonEmail() {
        return responsiblePersonEmail;
    }

    public void setResponsiblePersonEmail(String responsiblePersonEmail) {
        this.responsiblePersonEmail = responsiblePersonEmail;
    }

    public String getMkVerwalterPortalId() {
        return mkVerwalterPortalId;
    }

    public void setMkVerwalterPortalId(String mkVerwalterPortalId) {
        this.mkVerwalterPortalId = mkVerwalterPortalId;
    }
}
