package de.tellero.carnet.app.state.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PendingEmailLoginState_Adapter extends ModelAdapter<PendingEmailLoginState> {

    public PendingEmailLoginState_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PendingEmailLoginState";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PendingEmailLoginState`(`state` TEXT PRIMARY KEY, `stageName` TEXT, `nonce` TEXT,"
                + " `codeVerifier` TEXT, `createdAt` INTEGER)";
    }

    @Override
    public PendingEmailLoginState newInstance() {
        return new PendingEmailLoginState();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PendingEmailLoginState model) {
        model.state = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        model.stageName = cursor.getString(cursor.getColumnIndexOrThrow("stageName"));
        model.nonce = cursor.getString(cursor.getColumnIndexOrThrow("nonce"));
        model.codeVerifier = cursor.getString(cursor.getColumnIndexOrThrow("codeVerifier"));
        model.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PendingEmailLoginState model) {
        values.put("state", model.state);
        values.put("stageName", model.stageName);
        values.put("nonce", model.nonce);
        values.put("codeVerifier", model.codeVerifier);
        values.put("createdAt", model.createdAt);
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PendingEmailLoginState model) {
        return new Operator<?>[] {PendingEmailLoginState_Table.state.eq(model.state)};
    }
}
