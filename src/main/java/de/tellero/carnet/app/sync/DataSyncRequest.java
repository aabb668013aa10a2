package de.tellero.carnet.app.sync;

import de.tellero.carnet.app.state.vehicle.Service;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Which services' data a synchronization loads again.
 */
public final class DataSyncRequest {
    private final Set<Service> services;

    private DataSyncRequest(Set<Service> services) {
        this.services = services;
    }

    public static DataSyncRequest forServices(Service... services) {
        return new DataSyncRequest(Collections.unmodifiableSet(EnumSet.copyOf(Arrays.asList(services))));
    }

    public Set<Service> getServices() {
        return services;
    }
}
