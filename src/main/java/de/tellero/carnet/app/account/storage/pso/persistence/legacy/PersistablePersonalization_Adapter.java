package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistablePersonalization_Adapter extends ModelAdapter<PersistablePersonalization> {

    public PersistablePersonalization_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistablePersonalization";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistablePersonalization`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistablePersonalization newInstance() {
        return new PersistablePersonalization();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistablePersonalization model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistablePersonalization model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistablePersonalization model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistablePersonalization model, long id) {
        model.id = id;
    }
}
