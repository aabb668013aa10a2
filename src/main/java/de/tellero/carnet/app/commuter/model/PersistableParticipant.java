package de.tellero.carnet.app.commuter.model;

import de.tellero.carnet.app.state.persistence.IdRow;

/**
 * A row of the table "PersistableParticipant"; no code reads its columns yet, so it holds only its id.
 */
public class PersistableParticipant extends IdRow {
}
