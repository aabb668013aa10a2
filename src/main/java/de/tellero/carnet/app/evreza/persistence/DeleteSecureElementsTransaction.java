package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public final class DeleteSecureElementsTransaction implements ITransaction {
    private final SecureElementDAO dao;

    public DeleteSecureElementsTransaction(SecureElementDAO dao) {
        this.dao = dao;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        dao.deleteAll(databaseWrapper);
    }
}
