package de.tellero.carnet.app.commuter.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistableParticipant_Adapter extends IdRowAdapter<PersistableParticipant> {

    public PersistableParticipant_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistableParticipant", PersistableParticipant::new);
    }
}
