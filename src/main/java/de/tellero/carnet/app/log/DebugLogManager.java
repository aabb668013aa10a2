package de.tellero.carnet.app.log;

/**
 * Collects the log of backend calls for the debug screens; one per app component.
 */
public class DebugLogManager {

    private final java.util.List<de.tellero.carnet.app.log.model.LogObjectData> actions = new java.util.ArrayList<>();

    /** A backend action starts. */
    public synchronized void logNewAction(String action, de.tellero.carnet.app.log.model.LogObjectData.Interface usedInterface) {
        actions.add(new de.tellero.carnet.app.log.model.LogObjectData(action, usedInterface, System.currentTimeMillis()));
    }

    /** How the last action ended. */
    public synchronized void updateLogStatus(de.tellero.carnet.app.log.model.LogObjectData.State state) {
        if (!actions.isEmpty()) {
            actions.get(actions.size() - 1).setState(state);
        }
    }
}
