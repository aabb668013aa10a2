package de.tellero.carnet.app.log;

/**
 * Collects the log of backend calls for the debug screens; one per app component.
 */
public class DebugLogManager {
}
