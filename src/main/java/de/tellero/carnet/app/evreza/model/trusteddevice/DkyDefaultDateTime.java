package de.tellero.carnet.app.evreza.model.trusteddevice;

import org.joda.time.DateTime;

public final class DkyDefaultDateTime {
    /** Backend times travel as epoch milliseconds; 0 means "not set". */
    public static DateTime of(long millis) {
        return millis == 0 ? null : new DateTime(millis);
    }

    private DkyDefaultDateTime() {
    }
}
