package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistentVehicleImageData_Adapter extends IdRowAdapter<PersistentVehicleImageData> {

    public PersistentVehicleImageData_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistentVehicleImageData", PersistentVehicleImageData::new);
    }
}
