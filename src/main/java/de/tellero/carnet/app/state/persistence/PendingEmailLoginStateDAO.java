package de.tellero.carnet.app.state.persistence;

import java.util.concurrent.TimeUnit;

/**
 * Access to the stored pending e-mail logins. A pending login older than MAX_AGE_MILLIS is stale
 * and removed at start (CleanupPendingEmailLoginStatesTransaction).
 */
public class PendingEmailLoginStateDAO {

    static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1);
}
