package de.tellero.carnet.app.evreza.persistence;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public final class SaveTeeTransaction implements ITransaction {
    private final TeeDAO dao;
    private final PersistableTee tee;

    public SaveTeeTransaction(TeeDAO dao, PersistableTee tee) {
        this.dao = dao;
        this.tee = tee;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        dao.save(tee, databaseWrapper);
    }
}
