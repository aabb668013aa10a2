// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: loads the app's
// generated database holder and hands out databases and model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder = new DatabaseHolder();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        try {
            holder = (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated database holder: " + GENERATED_HOLDER, e);
        }
        if (flowConfig.openDatabasesOnInit) {
            for (DatabaseDefinition definition : holder.databaseForClass.values()) {
                definition.getWritableDatabase();
            }
        }
    }

    /** Closes every open database and forgets the configuration; init may run again afterwards. */
    public static synchronized void reset() {
        for (DatabaseDefinition definition : holder.databaseForClass.values()) {
            definition.close();
        }
        holder = new DatabaseHolder();
        config = null;
    }

    static synchronized Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init has not run");
        }
        return config.context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder.databaseForClass.get(databaseClass);
        if (definition == null) {
            throw new IllegalStateException("No database for " + databaseClass.getName() + "; did FlowManager.init run?");
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder.databaseForTable.get(table);
        if (definition == null) {
            throw new IllegalStateException("No database holds " + table.getName() + "; did FlowManager.init run?");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }
}
