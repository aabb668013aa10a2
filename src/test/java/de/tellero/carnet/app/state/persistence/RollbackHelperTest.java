package de.tellero.carnet.app.state.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RollbackHelperTest {

    private final Context context = DatabaseTestSupport.context();

    /** The app's start opened its database; these tests lay down the file that a start finds. */
    @Before
    public void closeTheStartsDatabase() throws InterruptedException {
        DatabaseTestSupport.awaitQueuedTransactions();
        FlowManager.reset();
        context.deleteDatabase("ModAppDatabase.db");
    }

    private SQLiteDatabase createDatabaseFile(int version) {
        context.getDatabasePath("x").getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ModAppDatabase.db"), null);
        database.setVersion(version);
        return database;
    }

    private static long count(String table) {
        try (Cursor cursor = FlowManager.getDatabase(PersistenceConfiguration.class).getWritableDatabase().getDatabase()
                .rawQuery("SELECT COUNT(*) FROM `" + table + "`", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void databaseOfANewerAppVersionIsRolledBack() {
        assertFalse(RollbackHelper.shouldRollback(context));

        SQLiteDatabase newer = createDatabaseFile(PersistenceConfiguration.VERSION + 1);
        newer.execSQL("CREATE TABLE `PersistentUser`(`email` TEXT PRIMARY KEY)");
        newer.execSQL("INSERT INTO `PersistentUser` VALUES ('a@example.org')");
        newer.close();
        assertTrue(RollbackHelper.shouldRollback(context));

        // ModApp.checkDatabase, then initDBFlow opens a new, empty database.
        context.deleteDatabase("ModAppDatabase.db");
        DatabaseTestSupport.startDatabase();
        assertEquals(0, count("PersistentUser"));
        assertFalse(RollbackHelper.shouldRollback(context));
    }

    @Test
    public void upgradeRunsTheMigrationsOfTheNewerVersions() {
        SQLiteDatabase old = createDatabaseFile(5000);
        old.execSQL("CREATE TABLE `PersistablePersonalization`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        old.execSQL("CREATE TABLE `PersistablePSO`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        old.execSQL("INSERT INTO `PersistablePersonalization` VALUES (1)");
        old.execSQL("INSERT INTO `PersistablePSO` VALUES (1)");
        old.close();
        assertFalse(RollbackHelper.shouldRollback(context));

        DatabaseTestSupport.startDatabase();
        assertEquals(0, count("PersistablePersonalization"));
        assertEquals(0, count("PersistablePSO"));
        assertEquals(0, count("PersistentClientId"));
    }
}
