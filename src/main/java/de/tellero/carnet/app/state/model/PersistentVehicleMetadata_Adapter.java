package de.tellero.carnet.app.state.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistentVehicleMetadata_Adapter extends IdRowAdapter<PersistentVehicleMetadata> {

    public PersistentVehicleMetadata_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistentVehicleMetadata", PersistentVehicleMetadata::new);
    }
}
