package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

/**
 * A row of the table "PersistableTour"; no code reads its columns yet, so it holds only its id.
 */
public class PersistableTour {
    public long id;
}
