package de.tellero.carnet.app.combustion;

import android.content.Context;

import de.tellero.carnet.app.combustion.service.AuxHeatingRestApi;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.sync.DataSyncManager_;

/**
 * Hands out the one manager of the auxiliary heating of the process.
 */
public final class AuxiliaryHeatingManagerFactory {
    private static CombustionManager instance;

    private AuxiliaryHeatingManagerFactory() {
    }

    public static synchronized CombustionManager getInstance(Context context) {
        if (instance == null) {
            instance = new CombustionManager();
            instance.sessionContext = Injector.INSTANCE.getAppComponent().getSessionContext(context);
            instance.auxHeatingRestApi = Injector.INSTANCE.getAppComponent().vehicleRestApi(context, AuxHeatingRestApi.class);
            instance.dataSyncManager = DataSyncManager_.getInstance_(context);
        }
        return instance;
    }
}
