package de.tellero.carnet.app.smartwatch.error;

/**
 * Data for the watch could not be fetched.
 */
public class NoConnectionException extends Exception {
    public NoConnectionException(Throwable cause) {
        super(cause);
    }
}
