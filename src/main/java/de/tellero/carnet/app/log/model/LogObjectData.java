package de.tellero.carnet.app.log.model;

/**
 * One logged backend action for the debug screens: its name, the interface it used and how it ended.
 */
public class LogObjectData {
    public enum Interface {
        SERVER, DEVICE, WATCH
    }

    public enum State {
        IN_PROGRESS, SUCCESS, ERROR
    }

    private final String action;
    private final Interface usedInterface;
    private final long timestamp;
    private State state = State.IN_PROGRESS;

    public LogObjectData(String action, Interface usedInterface, long timestamp) {
        this.action = action;
        this.usedInterface = usedInterface;
        this.timestamp = timestamp;
    }

    public String getAction() {
        return action;
    }

    public void setState(State state) {
        this.state = state;
    }
}
