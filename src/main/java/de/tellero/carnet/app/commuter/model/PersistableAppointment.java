package de.tellero.carnet.app.commuter.model;

import de.tellero.carnet.app.state.persistence.IdRow;

/**
 * A row of the table "PersistableAppointment"; no code reads its columns yet, so it holds only its id.
 */
public class PersistableAppointment extends IdRow {
}
