package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.tellero.carnet.app.state.persistence.IdRowAdapter;

public final class PersistablePoiLocationModel_Adapter extends IdRowAdapter<PersistablePoiLocationModel> {

    public PersistablePoiLocationModel_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition, "PersistablePoiLocationModel", PersistablePoiLocationModel::new);
    }
}
