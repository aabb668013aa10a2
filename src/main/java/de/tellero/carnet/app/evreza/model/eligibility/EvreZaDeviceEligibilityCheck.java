package de.tellero.carnet.app.evreza.model.eligibility;

import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class EvreZaDeviceEligibilityCheck {
    private EvreZaMobileDevice mobileDevice;
    private EvreZaSecureElement secureElement;

    public EvreZaDeviceEligibilityCheck() {
    }

    public EvreZaMobileDevice getMobileDevice() {
        return mobileDevice;
    }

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
