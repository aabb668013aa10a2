package de.tellero.carnet.app.sync;

import de.tellero.carnet.app.state.vehicle.Service;

import java.util.Set;

/**
 * Posted when a synchronization has loaded the data of some services again.
 */
public class DataChangedEvent {
    private final Set<Service> updatedServices;

    public DataChangedEvent(Set<Service> updatedServices) {
        this.updatedServices = updatedServices;
    }

    public boolean hasPerformedServiceUpdate(Service service) {
        return updatedServices.contains(service);
    }
}
