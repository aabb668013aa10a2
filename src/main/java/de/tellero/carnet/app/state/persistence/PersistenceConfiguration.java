package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Declares the app's database "ModAppDatabase"; its tables, adapters and migrations are registered
 * by PersistenceConfigurationModAppDatabase_Database.
 */
@Database(version = PersistenceConfiguration.VERSION)
public final class PersistenceConfiguration {
    public static final String NAME = "ModAppDatabase";
    public static final int VERSION = 5002;

    private PersistenceConfiguration() {
    }
}
