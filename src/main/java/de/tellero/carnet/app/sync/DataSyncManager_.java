package de.tellero.carnet.app.sync;

import android.content.Context;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.manager.EvreZaManager4;
import de.tellero.carnet.app.sync.service.VehicleDataRestApi;

import parkingposition.core.backend.rest.api.LastParkingPositionApi;

/**
 * The one data sync manager of the process: every caller shares the synced vehicle.
 */
public final class DataSyncManager_
    extends DataSyncManager
{
    private static DataSyncManager_ instance_;

    private Context context_;

    private DataSyncManager_(Context context) {
        context_ = context;
    }

    public static synchronized DataSyncManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new DataSyncManager_(context.getApplicationContext());
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
        sessionContext = Injector.INSTANCE.getAppComponent().getSessionContext(context_);
        vehicleDataRestApi = Injector.INSTANCE.getAppComponent().vehicleRestApi(context_, VehicleDataRestApi.class);
        lastParkingPositionApi = Injector.INSTANCE.getAppComponent().vehicleRestApi(context_, LastParkingPositionApi.class);
        evreZaManager = EvreZaManager4.getInstance(context_);
    }

}
