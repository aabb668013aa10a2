package de.tellero.carnet.app.evreza.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistableSecureElement_Adapter extends ModelAdapter<PersistableSecureElement> {

    public PersistableSecureElement_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistableSecureElement";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistableSecureElement`(`secureElementID` TEXT PRIMARY KEY, `requestID` TEXT)";
    }

    @Override
    public PersistableSecureElement newInstance() {
        return new PersistableSecureElement();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistableSecureElement model) {
        model.secureElementID = cursor.getString(cursor.getColumnIndexOrThrow("secureElementID"));
        model.requestID = cursor.getString(cursor.getColumnIndexOrThrow("requestID"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistableSecureElement model) {
        values.put("secureElementID", model.secureElementID);
        values.put("requestID", model.requestID);
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistableSecureElement model) {
        return new Operator<?>[] {new Operator<>("secureElementID", model.secureElementID)};
    }
}
