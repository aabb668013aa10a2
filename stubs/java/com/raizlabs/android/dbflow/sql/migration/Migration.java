// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a schema or data
// change that runs when the database is upgraded to the version it is registered under.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {
    void migrate(DatabaseWrapper database);
}
