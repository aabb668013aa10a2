package de.tellero.carnet.app.evreza.model.eligibility;

public class EvreZaMobileDevice {
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setSEIdAsImeiField(String secureElementId) {
        this.imei = secureElementId;
    }
}
