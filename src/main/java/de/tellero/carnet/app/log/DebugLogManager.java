package de.tellero.carnet.app.log;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the backend calls; one per app component. Each action is logged when it starts, and the last
 * one with the state its caller reports.
 */
public class DebugLogManager {
    private final List<LogObjectData> entries = new ArrayList<>();

    /** Logs the start of an action. */
    public synchronized void logNewAction(String action, LogObjectData.Interface usedInterface) {
        entries.add(new LogObjectData(action));
        L.d("Debug log: %s (%s) started", action, usedInterface);
    }

    /** Logs how the last logged action ended. */
    public synchronized void updateLogStatus(LogObjectData.State state) {
        if (entries.isEmpty()) {
            return;
        }
        LogObjectData last = entries.get(entries.size() - 1);
        L.d("Debug log: %s %s", last.getAction(), state);
    }
}
