package de.tellero.carnet.app.evreza.model.trusteddevice;

import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class ConfirmTrustedDeviceRegistration {
    private String vin;
    private String vTan;
    private String vTanType;
    private String teeId;
    private EvreZaSecureElement secureElement;

    public ConfirmTrustedDeviceRegistration() {
    }

    public ConfirmTrustedDeviceRegistration(String vin, String vTan, String vTanType, String teeId, EvreZaSecureElement secureElement) {
        this.vin = vin;
        this.vTan = vTan;
        this.vTanType = vTanType;
        this.teeId = teeId;
        this.secureElement = secureElement;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVTan() {
        return vTan;
    }

    public void setVTan(String vTan) {
        this.vTan = vTan;
    }

    public String getVTanType() {
        return vTanType;
    }

    public void setVTanType(String vTanType) {
        this.vTanType = vTanType;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }
}
