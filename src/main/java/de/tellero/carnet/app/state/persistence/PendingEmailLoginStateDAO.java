package de.tellero.carnet.app.state.persistence;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.model.PendingEmailLoginState_Table;

import java.util.concurrent.TimeUnit;

/**
 * Access to the stored pending e-mail logins. A pending login older than MAX_AGE_MILLIS is stale
 * and removed at start (CleanupPendingEmailLoginStatesTransaction).
 */
public class PendingEmailLoginStateDAO {

    static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1);

    /** Returns the pending login started with this raw state, or null. Runs on the calling thread. */
    public PendingEmailLoginState findByState(String state) {
        return SQLite.select()
                .from(PendingEmailLoginState.class)
                .where(PendingEmailLoginState_Table.state.eq(state))
                .querySingle();
    }
}
