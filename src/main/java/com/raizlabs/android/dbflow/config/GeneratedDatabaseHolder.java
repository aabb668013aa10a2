package com.raizlabs.android.dbflow.config;

/**
 * The app's database holder that FlowManager.init loads by name: registers the app's one database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new PersistenceConfigurationModAppDatabase_Database(this);
    }
}
