package de.tellero.carnet.app.evreza.model.trusteddevice;

import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class TrustedDeviceRegistration {
    private String imei;
    private String vin;
    private String imeiHash;
    private EvreZaSecureElement secureElement;
    private String teeId;
    private String mbbUserId;

    public TrustedDeviceRegistration() {
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getImeiHash() {
        return imeiHash;
    }

    public void setImeiHash(String imeiHash) {
        this.imeiHash = imeiHash;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }
}
