package de.tellero.carnet.app.main.overview.pulltorefresh;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.main.overview.pulltorefresh.ui.PullToRefreshContainerView;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.sync.DataSyncRequest;

/**
 * Runs the refresh the overview's pull asks for and keeps how the last one ended.
 */
public class PullToRefreshManager {
    public DataSyncManager dataSyncManager;
    public PullToRefreshContainerView.RefreshLevel refreshLevel;
    public RefreshErrorInfo vehicleUpdateRefreshErrorInfo = new RefreshErrorInfo(false);

    /** Fetches the vehicle's status, parking position and remote services again. */
    public void performRefreshLevel2() {
        DataChangedEvent result = dataSyncManager.synchronizeData(DataSyncRequest.forVehicleAndServices(
                Service.REMOTE_VEHICLE_STATUS, Service.LAST_PARKING_POSITION), LogObjectData.Interface.SERVER);
        vehicleUpdateRefreshErrorInfo = new RefreshErrorInfo(result.hasFailedServiceUpdates());
    }

    public static class RefreshErrorInfo {
        private final boolean error;

        RefreshErrorInfo(boolean error) {
            this.error = error;
        }

        public boolean isNoError() {
            return !error;
        }
    }
}
