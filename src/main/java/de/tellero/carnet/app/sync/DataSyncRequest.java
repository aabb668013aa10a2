package de.tellero.carnet.app.sync;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import de.tellero.carnet.app.state.vehicle.Service;

/**
 * What a sync fetches: the given services, and the vehicle's own data too or not.
 */
public final class DataSyncRequest {
    public final boolean includesVehicle;
    public final Set<Service> services;

    private DataSyncRequest(boolean includesVehicle, Service... services) {
        this.includesVehicle = includesVehicle;
        this.services = services.length == 0 ? Collections.<Service>emptySet()
                : Collections.unmodifiableSet(EnumSet.copyOf(Arrays.asList(services)));
    }

    public static DataSyncRequest forVehicleAndServices(Service... services) {
        return new DataSyncRequest(true, services);
    }

    public static DataSyncRequest forServices(Service... services) {
        return new DataSyncRequest(false, services);
    }
}
