package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistablePoiLocationModel_Adapter extends ModelAdapter<PersistablePoiLocationModel> {

    public PersistablePoiLocationModel_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistablePoiLocationModel";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistablePoiLocationModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public PersistablePoiLocationModel newInstance() {
        return new PersistablePoiLocationModel();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistablePoiLocationModel model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistablePoiLocationModel model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistablePoiLocationModel model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(PersistablePoiLocationModel model, long id) {
        model.id = id;
    }
}
