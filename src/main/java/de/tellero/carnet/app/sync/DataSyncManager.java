package de.tellero.carnet.app.sync;

/**
 * Keeps the active vehicle's data.
 */
public class DataSyncManager {
}
