package de.tellero.carnet.app.commuter.model;

/**
 * A row of the table "PersistableParticipant"; no code reads its columns yet, so it holds only its id.
 */
public class PersistableParticipant {
    public long id;
}
