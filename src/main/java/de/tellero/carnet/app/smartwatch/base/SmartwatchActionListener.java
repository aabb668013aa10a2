package de.tellero.carnet.app.smartwatch.base;

import de.tellero.carnet.app.smartwatch.model.Action;

/**
 * Receives the actions a connector reads from the watch.
 */
public interface SmartwatchActionListener {
    void onActionReceived(Action action);
}
