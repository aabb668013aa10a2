package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The MBB client id registered for a stage, one row per stage name.
 */
public class PersistentClientId extends BaseModel {
    public long id;
    public String mbbClientId;
    public String stageName;

    @Override
    public String toString() {
        return "PersistentClientId{id=" + id + ", stageName=" + stageName + ", mbbClientId=" + mbbClientId + "}";
    }
}
