package de.tellero.carnet.app.sync;

import de.tellero.carnet.app.state.vehicle.Service;

/**
 * Posted when a sync is requested, before it runs: the rows of its services show that they sync.
 */
public class DataSyncRequestEvent {
    private final DataSyncRequest request;

    public DataSyncRequestEvent(DataSyncRequest request) {
        this.request = request;
    }

    public boolean isDataSyncForService(Service service) {
        return request.services.contains(service);
    }
}
