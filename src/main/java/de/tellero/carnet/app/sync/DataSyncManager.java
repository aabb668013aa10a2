package de.tellero.carnet.app.sync;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.sync.service.VehicleDataRestApi;

import parkingposition.core.backend.rest.api.LastParkingPositionApi;
import retrofit2.Response;

/**
 * Keeps the active vehicle's data and fetches it again on request; each sync ends with a
 * DataChangedEvent naming the services it changed or failed to fetch.
 */
public class DataSyncManager {
    public SessionContext sessionContext;
    public VehicleDataRestApi vehicleDataRestApi;
    public LastParkingPositionApi lastParkingPositionApi;

    private final Set<Service> syncInProgress = EnumSet.noneOf(Service.class);
    private SyncedVehicle currentVehicle;

    /** The active vehicle's data as last synced; empty until the first sync. */
    public synchronized Vehicle getCurrentVehicle() {
        User user = sessionContext.getCurrentUser();
        String vin = user == null ? null : user.getActiveVehicleVin();
        if (currentVehicle == null || !currentVehicle.vin.equals(vin)) {
            currentVehicle = new SyncedVehicle(vin, user == null ? null : user.getActiveVehicleMetadata());
        }
        return currentVehicle;
    }

    public synchronized boolean isSyncInProgressForService(Service service) {
        return syncInProgress.contains(service);
    }

    /** Fetches the requested services one after the other; the posted event is also returned. */
    public DataChangedEvent synchronizeData(DataSyncRequest request, LogObjectData.Interface origin) {
        SyncedVehicle vehicle = (SyncedVehicle) getCurrentVehicle();
        synchronized (this) {
            syncInProgress.addAll(request.services);
        }
        Set<Service> changed = EnumSet.noneOf(Service.class);
        Set<Service> failed = EnumSet.noneOf(Service.class);
        for (Service service : request.services) {
            try {
                if (service == Service.LAST_PARKING_POSITION) {
                    Response<Map<String, Double>> response = lastParkingPositionApi.getParkingPosition(vehicle.vin).execute();
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("Parking position answered " + response.code());
                    }
                    vehicle.updateParkingPosition(response.body());
                } else {
                    Response<Map<String, Object>> response = vehicleDataRestApi.getVehicleStatus(vehicle.vin).execute();
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IllegalStateException("Vehicle status answered " + response.code());
                    }
                    vehicle.updateStatus(response.body());
                }
                changed.add(service);
            } catch (Exception e) {
                failed.add(service);
            }
        }
        synchronized (this) {
            syncInProgress.removeAll(request.services);
        }
        DataChangedEvent event = new DataChangedEvent(request.includesVehicle, changed, failed, null);
        EventBus.getDefault().post(event);
        return event;
    }
}
