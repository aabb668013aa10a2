package de.tellero.carnet.app.evreza.model.eligibility;

public class EvreZaMobileDevice {
    private String imei;

    public EvreZaMobileDevice() {
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSEIdAsImeiField(String secureElementId) {
        this.imei = secureElementId;
    }
}
