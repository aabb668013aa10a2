package de.tellero.carnet.app.state.model;

/**
 * A row of the table "PersistentVehicleMetadata"; no code reads its columns yet, so it holds only its id.
 */
public class PersistentVehicleMetadata {
    public long id;
}
