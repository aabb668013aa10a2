package de.tellero.carnet.app.evreza.model.trusteddevice;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class TrustedDeviceRegistration {
    @JsonProperty("imei")
    private String imei;
    @JsonProperty("vin")
    private String vin;
    @JsonProperty("imeiHash")
    private String imeiHash;
    @JsonProperty("secureElement")
    private EvreZaSecureElement secureElement;
    @JsonProperty("teeId")
    private String teeId;
    @JsonProperty("mbbUserId")
    private String mbbUserId;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setImeiHash(String imeiHash) {
        this.imeiHash = imeiHash;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }
}
