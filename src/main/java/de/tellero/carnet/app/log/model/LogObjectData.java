package de.tellero.carnet.app.log.model;

/**
 * A logged backend action: the interface it used and the state it ended in.
 */
public class LogObjectData {
    public enum Interface {
        SERVER, DEVICE, WATCH
    }

    public enum State {
        IN_PROGRESS, SUCCESS, ERROR
    }
}
