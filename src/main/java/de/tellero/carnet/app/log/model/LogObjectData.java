package de.tellero.carnet.app.log.model;

/**
 * One logged backend action for the debug screens: its name and how it ended; its callers name the
 * interface it used.
 */
public class LogObjectData {
    public enum Interface {
        SERVER, DEVICE, WATCH
    }

    public enum State {
        IN_PROGRESS, SUCCESS, ERROR
    }

    private final String action;
    private State state = State.IN_PROGRESS;

    public LogObjectData(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
