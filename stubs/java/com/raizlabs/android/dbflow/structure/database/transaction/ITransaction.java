// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the body of a
// transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
