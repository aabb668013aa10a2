package de.tellero.carnet.app.smartwatch;

import android.content.Context;

import carnet.remote.honk.api.HonkAndFlashRestApi;
import carnet.remote.vehicle.climatisation.service.api.ClimatisationRestApi;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.ui.UnitSpec_;
import de.tellero.carnet.app.combustion.AuxiliaryHeatingManagerFactory;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.electric.ElectricVehicleManager;
import de.tellero.carnet.app.electric.service.ChargingRestApi;
import de.tellero.carnet.app.main.LocationManager;
import de.tellero.carnet.app.main.overview.pulltorefresh.PullToRefreshManager;
import de.tellero.carnet.app.root.RootManager_;
import de.tellero.carnet.app.smartwatch.androidWear.AndroidWearSmartwatchConnector;
import de.tellero.carnet.app.smartwatch.util.WatchDataHelper;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.vehicle.honk.HonkAndFlashManager;
import de.tellero.carnet.app.vehicle.lock.LockUnlockManager;

import lockunlock.backend.rest.LockUnlockApi;

/**
 * Hands out the one smartwatch action handler of the process, with its managers set and the
 * watch connector listening.
 */
public final class SmartwatchManagerFactory {
    private static SmartwatchActionHandler instance;

    private SmartwatchManagerFactory() {
    }

    public static synchronized SmartwatchActionHandler getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            AppComponent component = Injector.INSTANCE.getAppComponent();
            SessionContext sessionContext = component.getSessionContext(appContext);
            SmartwatchActionHandler handler = new SmartwatchActionHandler();
            handler.context = appContext;
            handler.rootDetector = RootManager_.getInstance_(context);
            handler.userManager = AccountManagerFactory.getInstance(appContext);
            handler.dataSyncManager = DataSyncManager_.getInstance_(appContext);
            handler.electricVehicleManager = new ElectricVehicleManager();
            handler.electricVehicleManager.sessionContext = sessionContext;
            handler.electricVehicleManager.climatisationRestApi = component.vehicleRestApi(appContext, ClimatisationRestApi.class);
            handler.electricVehicleManager.chargingRestApi = component.vehicleRestApi(appContext, ChargingRestApi.class);
            handler.electricVehicleManager.dataSyncManager = handler.dataSyncManager;
            handler.combustionManager = AuxiliaryHeatingManagerFactory.getInstance(appContext);
            handler.lockUnlockManager = new LockUnlockManager();
            handler.lockUnlockManager.sessionContext = sessionContext;
            handler.lockUnlockManager.lockUnlockApi = component.vehicleRestApi(appContext, LockUnlockApi.class);
            handler.lockUnlockManager.dataSyncManager = handler.dataSyncManager;
            handler.honkAndFlashManager = new HonkAndFlashManager();
            handler.honkAndFlashManager.sessionContext = sessionContext;
            handler.honkAndFlashManager.honkAndFlashRestApi = component.vehicleRestApi(appContext, HonkAndFlashRestApi.class);
            handler.honkAndFlashManager.locationManager = new LocationManager();
            handler.honkAndFlashManager.locationManager.context = appContext;
            handler.pullToRefreshManager = new PullToRefreshManager();
            handler.pullToRefreshManager.dataSyncManager = handler.dataSyncManager;
            handler.cryptoManager = WatchDataHelper.create(appContext);
            handler.unitSpec = UnitSpec_.getInstance_(appContext, null);
            handler.smartwatchConnector = new AndroidWearSmartwatchConnector(appContext);
            handler.initialize();
            instance = handler;
        }
        return instance;
    }
}
