package de.tellero.carnet.app.account.storage.pso.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistablePoi_Adapter extends ModelAdapter<PersistablePoi> {

    public PersistablePoi_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistablePoi";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistablePoi`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistablePoi newInstance() {
        return new PersistablePoi();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistablePoi model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistablePoi model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistablePoi model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistablePoi model, long id) {
        model.id = id;
    }
}
