package de.tellero.carnet.app.log.model;

/**
 * One logged backend action: its name; its callers name the interface it used and the state it
 * ended in.
 */
public class LogObjectData {
    public enum Interface {
        SERVER, DEVICE, WATCH
    }

    public enum State {
        IN_PROGRESS, SUCCESS, ERROR
    }

    private final String action;

    public LogObjectData(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
