package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaGrantPermissionTeeOrder {
    private String mkNutzerUserName;
    private String mkVerwalterUserName;
    private String secureElementId;
    private String teeId;

    public EvreZaGrantPermissionTeeOrder() {
    }

    public EvreZaGrantPermissionTeeOrder(String mkNutzerUserName, String mkVerwalterUserName, String secureElementId, String teeId) {
        this.mkNutzerUserName = mkNutzerUserName;
        this.mkVerwalterUserName = mkVerwalterUserName;
        this.secureElementId = secureElementId;
        this.teeId = teeId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public void setMkNutzerUserName(String mkNutzerUserName) {
        this.mkNutzerUserName = mkNutzerUserName;
    }

    public String getMkVerwalterUserName() {
        return mkVerwalterUserName;
    }

    public void setMkVerwalterUserName(String mkVerwalterUserName) {
        this.mkVerwalterUserName = mkVerwalterUserName;
    }

    public String getSecureElementId() {
        return secureElementId;
    }

    public void setSecureElementId(String secureElementId) {
        this.secureElementId = secureElementId;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }
}
