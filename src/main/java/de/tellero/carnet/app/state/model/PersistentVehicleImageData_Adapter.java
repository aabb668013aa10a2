package de.tellero.carnet.app.state.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistentVehicleImageData_Adapter extends ModelAdapter<PersistentVehicleImageData> {

    public PersistentVehicleImageData_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistentVehicleImageData";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistentVehicleImageData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistentVehicleImageData newInstance() {
        return new PersistentVehicleImageData();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistentVehicleImageData model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistentVehicleImageData model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistentVehicleImageData model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistentVehicleImageData model, long id) {
        model.id = id;
    }
}
