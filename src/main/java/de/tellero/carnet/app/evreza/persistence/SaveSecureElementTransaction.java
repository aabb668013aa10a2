package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public final class SaveSecureElementTransaction implements ITransaction {
    private final SecureElementDAO dao;
    private final PersistableSecureElement secureElement;

    public SaveSecureElementTransaction(SecureElementDAO dao, PersistableSecureElement secureElement) {
        this.dao = dao;
        this.secureElement = secureElement;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        dao.save(secureElement, databaseWrapper);
    }
}
