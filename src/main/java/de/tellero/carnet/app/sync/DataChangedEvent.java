package de.tellero.carnet.app.sync;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import de.tellero.carnet.app.state.vehicle.Service;

/**
 * Posted when a sync ends: which services got new data, which failed and which were skipped.
 */
public class DataChangedEvent {
    private final boolean metaDataChanged;
    private final Set<Service> changed;
    private final Set<Service> failed;
    private final Set<Service> ignored;

    public DataChangedEvent(boolean metaDataChanged, Set<Service> changed, Set<Service> failed, Set<Service> ignored) {
        this.metaDataChanged = metaDataChanged;
        this.changed = copy(changed);
        this.failed = copy(failed);
        this.ignored = copy(ignored);
    }

    private static Set<Service> copy(Set<Service> services) {
        return services == null || services.isEmpty() ? Collections.<Service>emptySet() : EnumSet.copyOf(services);
    }

    public boolean isMetaDataChanged() {
        return metaDataChanged;
    }

    public boolean isDataChangedForService(Service service) {
        return changed.contains(service);
    }

    public boolean isDataChangedForServices(Collection<Service> services) {
        return !Collections.disjoint(changed, services);
    }

    public boolean isFailedServiceUpdate(Service service) {
        return failed.contains(service);
    }

    public boolean hasFailedServiceUpdates() {
        return !failed.isEmpty();
    }

    public boolean isIgnoredServiceUpdate(Service service) {
        return ignored.contains(service);
    }

    public boolean hasPerformedServiceUpdate(Service service) {
        return changed.contains(service) || failed.contains(service);
    }
}
