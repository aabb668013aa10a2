package de.tellero.carnet.app.evreza.model.trusteddevice;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class ConfirmTrustedDeviceRegistration {
    @JsonProperty("vin")
    private String vin;
    @JsonProperty("vtan")
    private String vTan;
    @JsonProperty("vtanType")
    private String vTanType;
    @JsonProperty("teeId")
    private String teeId;
    @JsonProperty("secureElement")
    private EvreZaSecureElement secureElement;

    public ConfirmTrustedDeviceRegistration(String vin, String vTan, String vTanType, String teeId, EvreZaSecureElement secureElement) {
        this.vin = vin;
        this.vTan = vTan;
        this.vTanType = vTanType;
        this.teeId = teeId;
        this.secureElement = secureElement;
    }
}
