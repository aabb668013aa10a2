package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistableTourDestination_Adapter extends IdRowAdapter<PersistableTourDestination> {

    public PersistableTourDestination_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistableTourDestination", PersistableTourDestination::new);
    }
}
