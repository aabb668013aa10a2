package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistablePersonalization_Adapter extends IdRowAdapter<PersistablePersonalization> {

    public PersistablePersonalization_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistablePersonalization", PersistablePersonalization::new);
    }
}
