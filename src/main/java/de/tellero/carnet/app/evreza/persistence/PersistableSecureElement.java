package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The device's secure element last found, with the backend request still open for it.
 */
public class PersistableSecureElement extends BaseModel {
    public String secureElementID;
    public String requestID;

    public PersistableSecureElement() {
    }

    public PersistableSecureElement(String secureElementID) {
        this.secureElementID = secureElementID;
    }
}
