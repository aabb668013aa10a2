package de.tellero.carnet.app.evreza.model.se;

public class EvreZaInstallCardlet {
    private EvreZaSecureElement secureElement;

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }
}
