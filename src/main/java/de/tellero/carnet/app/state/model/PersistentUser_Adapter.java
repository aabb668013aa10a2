package de.tellero.carnet.app.state.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class PersistentUser_Adapter extends ModelAdapter<PersistentUser> {

    public PersistentUser_Adapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public String getTableName() {
        return "PersistentUser";
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PersistentUser`(`email` TEXT PRIMARY KEY, `stageName` TEXT, `userProfileId` TEXT,"
                + " `mbbUserId` TEXT, `activeVehicleVin` TEXT, `encryptedRefreshTokenForMBB` TEXT,"
                + " `encryptedRefreshTokenForIdentityProvider` TEXT)";
    }

    @Override
    public PersistentUser newInstance() {
        return new PersistentUser();
    }

    @Override
    public void loadFromCursor(Cursor cursor, PersistentUser model) {
        model.email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
        model.stageName = cursor.getString(cursor.getColumnIndexOrThrow("stageName"));
        model.userProfileId = cursor.getString(cursor.getColumnIndexOrThrow("userProfileId"));
        model.mbbUserId = cursor.getString(cursor.getColumnIndexOrThrow("mbbUserId"));
        model.activeVehicleVin = cursor.getString(cursor.getColumnIndexOrThrow("activeVehicleVin"));
        model.encryptedRefreshTokenForMBB = cursor.getString(cursor.getColumnIndexOrThrow("encryptedRefreshTokenForMBB"));
        model.encryptedRefreshTokenForIdentityProvider = cursor.getString(cursor.getColumnIndexOrThrow("encryptedRefreshTokenForIdentityProvider"));
    }

    @Override
    public void bindToContentValues(ContentValues values, PersistentUser model) {
        values.put("email", model.email);
        values.put("stageName", model.stageName);
        values.put("userProfileId", model.userProfileId);
        values.put("mbbUserId", model.mbbUserId);
        values.put("activeVehicleVin", model.activeVehicleVin);
        values.put("encryptedRefreshTokenForMBB", model.encryptedRefreshTokenForMBB);
        values.put("encryptedRefreshTokenForIdentityProvider", model.encryptedRefreshTokenForIdentityProvider);
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(PersistentUser model) {
        return new Operator<?>[] {PersistentUser_Table.email.eq(model.email)};
    }
}
