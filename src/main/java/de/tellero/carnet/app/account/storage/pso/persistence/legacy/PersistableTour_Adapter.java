package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistableTour_Adapter extends IdRowAdapter<PersistableTour> {

    public PersistableTour_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistableTour", PersistableTour::new);
    }
}
