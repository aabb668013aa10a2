package de.tellero.carnet.app.sync;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.sync.service.VehicleDataRestApi;
import de.tellero.carnet.app.utils.L;

import parkingposition.core.backend.rest.api.LastParkingPositionApi;
import retrofit2.Response;

/**
 * Keeps the active vehicle's data and the user's digital key data and fetches them again on
 * request. A sync that starts on services posts a DataSyncRequestEvent; each sync ends with a
 * DataChangedEvent naming the services it changed, failed to fetch, or skipped because a sync of
 * them was already running.
 */
public class DataSyncManager {
    public SessionContext sessionContext;
    public VehicleDataRestApi vehicleDataRestApi;
    public LastParkingPositionApi lastParkingPositionApi;
    public EvreZaManager3 evreZaManager;

    private final Set<Service> syncInProgress = EnumSet.noneOf(Service.class);
    private SyncedVehicle currentVehicle;
    /**
     * Each vehicle synced so far for the session's user, by VIN: one switched back to keeps what was
     * synced for it, with the metadata that the session holds now. A new login starts with none.
     */
    private final Map<String, SyncedVehicle> syncedVehicles = new HashMap<>();
    private User syncedUser;

    /** The active vehicle of the session's user as last synced; null while no one is logged in. */
    public synchronized Vehicle getCurrentVehicle() {
        User user = sessionContext.getCurrentUser();
        if (user == null) {
            return null;
        }
        String vin = user.getActiveVehicleVin();
        if (user != syncedUser) {
            syncedUser = user;
            syncedVehicles.clear();
            currentVehicle = null;
        }
        if (currentVehicle == null || !currentVehicle.isFor(vin)) {
            currentVehicle = syncedVehicles.computeIfAbsent(vin, v -> new SyncedVehicle(v, user.getActiveVehicleMetadata()));
            currentVehicle.updateMetadata(user.getActiveVehicleMetadata());
        }
        return currentVehicle;
    }

    public synchronized boolean isSyncInProgressForService(Service service) {
        return syncInProgress.contains(service);
    }

    public DataChangedEvent synchronizeData(DataSyncRequest request) {
        return synchronizeData(request, LogObjectData.Interface.SERVER);
    }

    /**
     * Fetches the requested services one after the other and posts the outcome; the posted event is
     * also returned. With the vehicle included, its metadata is taken again from the session's user.
     */
    public DataChangedEvent synchronizeData(DataSyncRequest request, LogObjectData.Interface origin) {
        Set<Service> toSync = EnumSet.noneOf(Service.class);
        Set<Service> ignored = EnumSet.noneOf(Service.class);
        SyncedVehicle vehicle;
        synchronized (this) {
            vehicle = (SyncedVehicle) getCurrentVehicle();
            for (Service service : request.services) {
                (syncInProgress.add(service) ? toSync : ignored).add(service);
            }
        }
        if (!toSync.isEmpty()) {
            EventBus.getDefault().post(new DataSyncRequestEvent(request));
        }
        boolean metaDataChanged = false;
        if (request.includesVehicle && vehicle != null) {
            metaDataChanged = vehicle.updateMetadata(sessionContext.getCurrentUser().getActiveVehicleMetadata());
        }
        Set<Service> changed = EnumSet.noneOf(Service.class);
        Set<Service> failed = EnumSet.noneOf(Service.class);
        for (Service service : toSync) {
            try {
                if (vehicle == null) {
                    throw new IllegalStateException("No user logged in");
                }
                if (service == Service.LAST_PARKING_POSITION) {
                    vehicle.updateParkingPosition(fetch(lastParkingPositionApi.getParkingPosition(vehicle.vin).execute()));
                } else if (service == Service.DIGITAL_KEY) {
                    // the user's keys and permissions (the last ones, marked outdated, if they can't be
                    // loaded) and the key history (the last one stays if it can't be loaded)
                    User user = sessionContext.getCurrentUser();
                    UserView keys = evreZaManager.loadUserView(null, false);
                    user.setEvreZaPermissions(keys);
                    EvreZaActivityList history = evreZaManager.loadKeyHistory(null, false);
                    boolean historyLoaded = !history.hasError() && !history.isUnavailable();
                    if (historyLoaded) {
                        user.setEvreZaHistory(history);
                    }
                    if (!historyLoaded || keys.hasLoadError() || keys.isOutdated()) {
                        throw new IllegalStateException("Digital key data not loaded");
                    }
                } else {
                    Map<String, Object> status = fetch(vehicleDataRestApi.getVehicleStatus(vehicle.vin).execute());
                    if (status == null) {
                        throw new IllegalStateException("Vehicle status without content");
                    }
                    vehicle.updateStatus(status);
                }
                changed.add(service);
            } catch (Exception e) {
                L.e(e, "Sync of %s from %s failed", service, origin);
                failed.add(service);
            }
        }
        synchronized (this) {
            syncInProgress.removeAll(toSync);
        }
        DataChangedEvent event = new DataChangedEvent(metaDataChanged, changed, failed, ignored);
        EventBus.getDefault().post(event);
        return event;
    }

    private static <T> T fetch(Response<T> response) {
        if (!response.isSuccessful()) {
            throw new IllegalStateException("Vehicle backend answered " + response.code());
        }
        return response.body();
    }
}
