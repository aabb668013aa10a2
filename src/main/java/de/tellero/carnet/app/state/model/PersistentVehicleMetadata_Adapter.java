package de.tellero.carnet.app.state.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistentVehicleMetadata_Adapter extends ModelAdapter<PersistentVehicleMetadata> {

    public PersistentVehicleMetadata_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistentVehicleMetadata";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistentVehicleMetadata`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistentVehicleMetadata newInstance() {
        return new PersistentVehicleMetadata();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistentVehicleMetadata model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistentVehicleMetadata model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistentVehicleMetadata model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistentVehicleMetadata model, long id) {
        model.id = id;
    }
}
