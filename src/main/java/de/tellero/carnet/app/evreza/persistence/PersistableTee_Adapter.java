package de.tellero.carnet.app.evreza.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableTee_Adapter extends ModelAdapter<PersistableTee> {

    public PersistableTee_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableTee";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableTee`(`teeID` TEXT PRIMARY KEY)";
    }

    @Override
    public PersistableTee newInstance() {
        return new PersistableTee();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableTee model) {
        model.teeID = cursor.getString(cursor.getColumnIndexOrThrow("teeID"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableTee model) {
        values.put("teeID", model.teeID);
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableTee model) {
        return new Operator<?>[] {new Operator<>("teeID", model.teeID)};
    }
}
