package de.tellero.carnet.app.state.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Tells whether the stored database was written by a newer app version than this one, as after a
 * downgrade. Such a database cannot be opened, so the app removes it before opening.
 */
public final class RollbackHelper {

    private RollbackHelper() {
    }

    public static boolean shouldRollback(Context context) {
        File file = context.getDatabasePath(PersistenceConfiguration.NAME + ".db");
        if (!file.exists()) {
            return false;
        }
        SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return database.getVersion() > PersistenceConfiguration.VERSION;
        } finally {
            database.close();
        }
    }
}
