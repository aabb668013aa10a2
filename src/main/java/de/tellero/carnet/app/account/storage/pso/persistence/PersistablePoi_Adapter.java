package de.tellero.carnet.app.account.storage.pso.persistence;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistablePoi_Adapter extends IdRowAdapter<PersistablePoi> {

    public PersistablePoi_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistablePoi", PersistablePoi::new);
    }
}
