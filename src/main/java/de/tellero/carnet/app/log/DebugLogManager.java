package de.tellero.carnet.app.log;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the log of backend calls for the debug screens; one per app component. Each action is
 * logged when it starts and ends in the state its caller reports last.
 */
public class DebugLogManager {
    private final List<LogObjectData> entries = new ArrayList<>();

    /** Logs the start of an action; it stays in progress until its status is updated. */
    public synchronized void logNewAction(String action, LogObjectData.Interface usedInterface) {
        entries.add(new LogObjectData(action, usedInterface, System.currentTimeMillis()));
        L.d("Debug log: %s (%s) started", action, usedInterface);
    }

    /** Sets how the last logged action ended. */
    public synchronized void updateLogStatus(LogObjectData.State state) {
        if (entries.isEmpty()) {
            return;
        }
        LogObjectData last = entries.get(entries.size() - 1);
        last.setState(state);
        L.d("Debug log: %s %s", last.getAction(), state);
    }
}
