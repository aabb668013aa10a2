package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public final class UpdateSecureElementTransaction implements ITransaction {
    private final SecureElementDAO dao;
    private final PersistableSecureElement secureElement;

    public UpdateSecureElementTransaction(SecureElementDAO dao, PersistableSecureElement secureElement) {
        this.dao = dao;
        this.secureElement = secureElement;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        dao.update(secureElement, databaseWrapper);
    }
}
