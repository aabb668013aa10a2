package de.tellero.carnet.app.state.model;

import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.backend.rest.dynamic.region.BackendRegion;

/**
 * The vehicles of a user.
 */
public class UserVehicles {
    private final List<VehicleMetadata> vehicles;

    public UserVehicles(Collection<VehicleMetadata> vehicles) {
        this.vehicles = new ArrayList<>(vehicles);
    }

    /** The backend regions of the user's vehicles, each once. */
    public List<BackendRegion> extractBackendRegions() {
        Map<String, BackendRegion> regions = new LinkedHashMap<>();
        for (VehicleMetadata vehicle : vehicles) {
            BackendRegion region = vehicle.getBackendRegion();
            if (region != null && !regions.containsKey(region.getBaseUrl())) {
                regions.put(region.getBaseUrl(), region);
            }
        }
        return new ArrayList<>(regions.values());
    }

    /** The VINs of the user's vehicles. */
    public List<String> getVehicleVins() {
        List<String> vins = new ArrayList<>();
        for (VehicleMetadata vehicle : vehicles) {
            vins.add(vehicle.getVin());
        }
        return vins;
    }
}
