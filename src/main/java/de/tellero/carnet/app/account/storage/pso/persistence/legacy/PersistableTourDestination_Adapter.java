package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableTourDestination_Adapter extends ModelAdapter<PersistableTourDestination> {

    public PersistableTourDestination_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableTourDestination";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableTourDestination`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistableTourDestination newInstance() {
        return new PersistableTourDestination();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableTourDestination model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableTourDestination model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableTourDestination model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistableTourDestination model, long id) {
        model.id = id;
    }
}
