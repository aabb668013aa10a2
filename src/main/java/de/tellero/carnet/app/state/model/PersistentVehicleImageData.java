package de.tellero.carnet.app.state.model;

import de.tellero.carnet.app.state.persistence.IdRow;

/**
 * A row of the table "PersistentVehicleImageData"; no code reads its columns yet, so it holds only its id.
 */
public class PersistentVehicleImageData extends IdRow {
}
