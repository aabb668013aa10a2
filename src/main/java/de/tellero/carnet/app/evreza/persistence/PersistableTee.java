package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The device's trusted execution environment last found.
 */
public class PersistableTee extends BaseModel {
    public String teeID;

    public PersistableTee() {
    }

    public PersistableTee(String teeID) {
        this.teeID = teeID;
    }
}
