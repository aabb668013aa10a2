package de.tellero.carnet.app.commuter.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableParticipant_Adapter extends ModelAdapter<PersistableParticipant> {

    public PersistableParticipant_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableParticipant";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableParticipant`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistableParticipant newInstance() {
        return new PersistableParticipant();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableParticipant model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableParticipant model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableParticipant model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistableParticipant model, long id) {
        model.id = id;
    }
}
