// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: one SQLite database
// with its tables, migrations and transaction queue. The app's generated subclass fills the maps.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DatabaseDefinition {
    protected final Map<Integer, List<Migration>> migrationMap = new TreeMap<>();
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();

    private final ExecutorService transactionQueue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow transaction queue");
        thread.setDaemon(true);
        return thread;
    });
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;
    private boolean closed;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public int getDatabaseVersion() {
        return getAssociatedDatabaseClassFile().getAnnotation(Database.class).version();
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (closed) {
            // a transaction still queued when FlowManager.reset closed this database; reopening it
            // would be a second connection beside the one the next init opens
            throw new IllegalStateException(getDatabaseName() + " was closed by FlowManager.reset");
        }
        if (wrapper == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                    DatabaseWrapper upgrading = new DatabaseWrapper(db);
                    for (Map.Entry<Integer, List<Migration>> entry : migrationMap.entrySet()) {
                        if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                            for (Migration migration : entry.getValue()) {
                                migration.migrate(upgrading);
                            }
                        }
                    }
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    private void createTables(SQLiteDatabase db) {
        for (Class<?> model : models) {
            db.execSQL(modelAdapters.get(model).getCreationQuery());
        }
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        wrapper = null;
        closed = true;
    }

    /** Runs the transaction on the calling thread inside one database transaction. */
    public void executeTransaction(ITransaction transaction) {
        SQLiteDatabase db = getWritableDatabase().getDatabase();
        db.beginTransaction();
        try {
            transaction.execute(getWritableDatabase());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Returns a builder; the transaction runs on this database's queue once the built one executes. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    public void enqueue(Runnable runnable) {
        transactionQueue.execute(runnable);
    }
}
