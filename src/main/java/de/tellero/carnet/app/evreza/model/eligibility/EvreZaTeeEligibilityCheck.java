package de.tellero.carnet.app.evreza.model.eligibility;

public class EvreZaTeeEligibilityCheck {
    private String imei;
    private EvreZaTeeDefinition teeDefinition;
    private String teeId;

    public EvreZaTeeEligibilityCheck() {
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public EvreZaTeeDefinition getTeeDefinition() {
        return teeDefinition;
    }

    public void setTeeDefinition(EvreZaTeeDefinition teeDefinition) {
        this.teeDefinition = teeDefinition;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }
}
