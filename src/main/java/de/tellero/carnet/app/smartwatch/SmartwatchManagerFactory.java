package de.tellero.carnet.app.smartwatch;

import android.content.Context;

import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.ui.UnitSpec_;
import de.tellero.carnet.app.combustion.AuxiliaryHeatingManagerFactory;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.electric.ElectricVehicleManager;
import de.tellero.carnet.app.main.LocationManager;
import de.tellero.carnet.app.main.overview.pulltorefresh.PullToRefreshManager;
import de.tellero.carnet.app.root.RootManager_;
import de.tellero.carnet.app.smartwatch.androidWear.AndroidWearSmartwatchConnector;
import de.tellero.carnet.app.smartwatch.util.WatchDataHelper;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.vehicle.honk.HonkAndFlashManager;
import de.tellero.carnet.app.vehicle.lock.LockUnlockManager;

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
            SessionContext sessionContext = Injector.INSTANCE.getAppComponent().getSessionContext(appContext);
            SmartwatchActionHandler handler = new SmartwatchActionHandler();
            handler.context = appContext;
            handler.rootDetector = RootManager_.getInstance_(context);
            handler.userManager = AccountManagerFactory.getInstance(appContext);
            handler.dataSyncManager = DataSyncManager_.getInstance_(appContext);
            handler.electricVehicleManager = new ElectricVehicleManager();
            handler.electricVehicleManager.sessionContext = sessionContext;
            handler.combustionManager = AuxiliaryHeatingManagerFactory.getInstance(appContext);
            handler.lockUnlockManager = new LockUnlockManager();
            handler.lockUnlockManager.sessionContext = sessionContext;
            handler.honkAndFlashManager = new HonkAndFlashManager();
            handler.honkAndFlashManager.sessionContext = sessionContext;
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
