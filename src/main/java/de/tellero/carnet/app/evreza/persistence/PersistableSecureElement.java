package de.tellero.carnet.app.evreza.persistence;

/**
 * The stored secure element of this device, one row keyed by its id.
 */
public class PersistableSecureElement {
    public String secureElementID;
    public String requestID;

    public PersistableSecureElement() {
    }

    public PersistableSecureElement(String secureElementID) {
        this.secureElementID = secureElementID;
    }
}
