package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public final class DeleteTeesTransaction implements ITransaction {
    private final TeeDAO dao;

    public DeleteTeesTransaction(TeeDAO dao) {
        this.dao = dao;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        dao.deleteAll(databaseWrapper);
    }
}
