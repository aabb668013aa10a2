package de.tellero.carnet.app.account.storage.pso.persistence;

import de.tellero.carnet.app.state.persistence.IdRow;

/**
 * A row of the table "PersistablePSO"; no code reads its columns yet, so it holds only its id.
 */
public class PersistablePersonalization extends IdRow {
}
