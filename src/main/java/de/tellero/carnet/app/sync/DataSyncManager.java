package de.tellero.carnet.app.sync;

public class DataSyncManager {
}
