package de.tellero.carnet.app.account.storage.pso.persistence.legacy;

import de.tellero.carnet.app.state.persistence.IdRow;

/**
 * A row of the table "PersistablePoiLocationModel"; no code reads its columns yet, so it holds only its id.
 */
public class PersistablePoiLocationModel extends IdRow {
}
