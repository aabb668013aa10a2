package de.tellero.carnet.app.commuter.model;

/**
 * A row of the table "PersistableAppointment"; no code reads its columns yet, so it holds only its id.
 */
public class PersistableAppointment {
    public long id;
}
