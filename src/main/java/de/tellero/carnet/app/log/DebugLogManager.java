package de.tellero.carnet.app.log;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.utils.L;

/**
 * Logs the backend calls; one per app component. Each action is logged when it starts, and the last
 * one with the state its caller reports.
 */
public class DebugLogManager {
    private String lastAction;

    /** Logs the start of an action. */
    public synchronized void logNewAction(String action, LogObjectData.Interface usedInterface) {
        lastAction = action;
        L.d("Debug log: %s (%s) started", action, usedInterface);
    }

    /** Logs how the last logged action ended. */
    public synchronized void updateLogStatus(LogObjectData.State state) {
        if (lastAction == null) {
            return;
        }
        L.d("Debug log: %s %s", lastAction, state);
    }
}
