package de.tellero.carnet.app.evreza.model.eligibility;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class EvreZaDeviceEligibilityCheck {
    @JsonProperty("mobileDevice")
    private EvreZaMobileDevice mobileDevice;
    private EvreZaSecureElement secureElement;

    public void setMobileDevice(EvreZaMobileDevice mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }
}
