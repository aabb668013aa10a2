package de.tellero.carnet.app.log.model;

/**
 * An entry of the debug log: where a call came from and how it ended.
 */
public class LogObjectData {

    public enum Interface {
        SERVER,
        WATCH
    }

    public enum State {
        SUCCESS,
        ERROR
    }
}
