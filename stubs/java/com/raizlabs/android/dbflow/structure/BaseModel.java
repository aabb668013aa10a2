// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a model that writes
// itself through its class's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save(DatabaseWrapper databaseWrapper) {
        return adapter().save(this, databaseWrapper);
    }

    public boolean update(DatabaseWrapper databaseWrapper) {
        return adapter().update(this, databaseWrapper);
    }
}
