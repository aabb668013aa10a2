package de.tellero.carnet.app.evreza.persistence;

/**
 * The stored TEE of this device, one row keyed by its id.
 */
public class PersistableTee {
    public String teeID;

    public PersistableTee() {
    }

    public PersistableTee(String teeID) {
        this.teeID = teeID;
    }
}
