package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableTour_Adapter extends ModelAdapter<PersistableTour> {

    public PersistableTour_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableTour";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableTour`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistableTour newInstance() {
        return new PersistableTour();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableTour model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableTour model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableTour model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistableTour model, long id) {
        model.id = id;
    }
}
