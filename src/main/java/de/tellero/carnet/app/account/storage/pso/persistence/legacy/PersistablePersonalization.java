package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

/**
 * A row of the table "PersistablePersonalization"; no code reads its columns yet, so it holds only its id.
 */
public class PersistablePersonalization {
    public long id;
}
