package de.tellero.carnet.app.commuter.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistableAppointment_Adapter extends IdRowAdapter<PersistableAppointment> {

    public PersistableAppointment_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistableAppointment", PersistableAppointment::new);
    }
}
