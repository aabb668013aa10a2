package de.tellero.carnet.app.account.storage.pso.persistence;

/**
 * A row of the table "PersistablePSO"; no code reads its columns yet, so it holds only its id.
 */
public class PersistablePersonalization {
    public long id;
}
