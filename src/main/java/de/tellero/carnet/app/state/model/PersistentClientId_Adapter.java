package de.tellero.carnet.app.state.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistentClientId_Adapter extends ModelAdapter<PersistentClientId> {

    public PersistentClientId_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistentClientId";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistentClientId`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mbbClientId` TEXT, `stageName` TEXT)";
    }

    @Override
    public PersistentClientId newInstance() {
        return new PersistentClientId();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistentClientId model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        model.mbbClientId = cursor.getString(cursor.getColumnIndexOrThrow("mbbClientId"));
        model.stageName = cursor.getString(cursor.getColumnIndexOrThrow("stageName"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistentClientId model) {
        values.put("mbbClientId", model.mbbClientId);
        values.put("stageName", model.stageName);
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistentClientId model) {
        return new Operator<?>[] {PersistentClientId_Table.id.eq(model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistentClientId model, long id) {
        model.id = id;
    }
}
