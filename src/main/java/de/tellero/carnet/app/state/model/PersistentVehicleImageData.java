package de.tellero.carnet.app.state.model;

/**
 * A row of the table "PersistentVehicleImageData"; no code reads its columns yet, so it holds only its id.
 */
public class PersistentVehicleImageData {
    public long id;
}
