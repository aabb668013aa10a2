package de.tellero.carnet.app.commuter.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableAppointment_Adapter extends ModelAdapter<PersistableAppointment> {

    public PersistableAppointment_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableAppointment";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableAppointment`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistableAppointment newInstance() {
        return new PersistableAppointment();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableAppointment model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableAppointment model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableAppointment model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistableAppointment model, long id) {
        model.id = id;
    }
}
