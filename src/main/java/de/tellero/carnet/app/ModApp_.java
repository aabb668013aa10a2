/*
 * Generated subclass that wires dependencies before the base startup runs. Its onCreate stores the
 * singleton, builds preferences and managers, injects through init(), and only then calls
 * ModApp.onCreate. It also moves initDKY onto a background executor.
 */
package de.tellero.carnet.app;

import de.tellero.carnet.app.base.AppLifecycleManager_;
import de.tellero.carnet.app.evreza.manager.BaseEvreZaManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManager4;
import de.tellero.carnet.app.log.InAppNotificationLogger_;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.root.RootManager_;
import de.tellero.carnet.app.security.DeviceSecurityHelper;
import de.tellero.carnet.app.smartwatch.SmartwatchManagerFactory;
import de.tellero.carnet.app.utils.Configuration_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ModApp_ extends ModApp {

    private static de.tellero.carnet.app.ModApp INSTANCE_;

    public static ModApp getInstance() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        // The instance is stored first so getAppContext works for everything created below.
        INSTANCE_ = this;
        preferences = new AppPreferences_(this);
        debugPreferences = new DebugPreferences_(this);
        appLifecycleManager = AppLifecycleManager_.getInstance_(this);
        configuration = Configuration_.getInstance_(this);
        smartwatchManager = SmartwatchManagerFactory.getInstance(this);
        cryptoManager = DeviceSecurityHelper.createWithFragment(this, null);
        rootManager = RootManager_.getInstance_(this);
        evreZaManager = EvreZaManager4.getInstance(this);
        BaseEvreZaManager_.getInstance(this);
        if (InAppNotificationLogger_.instance_ == null) {
            // The current notifier is swapped out while the logger is built and restored
            // afterwards, so construction does not attach to whatever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            InAppNotificationLogger_ logger = new InAppNotificationLogger_(getApplicationContext());
            InAppNotificationLogger_.instance_ = logger;
            logger.context = logger.context_;
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        inAppNotificationLogger = InAppNotificationLogger_.instance_;
        init();
        // Fields must be set before this call, because the base onCreate reads them immediately.
        super.onCreate();
    }

    @Override
    protected void initDKY() {
        class ModApp_InitDKYBackgroundTask extends BackgroundExecutor.Task {

            public ModApp_InitDKYBackgroundTask() {
                // The empty id and serial with zero delay run the task as soon as possible,
                // without queueing behind other tasks.
                super("", 0, "");
            }

            @Override
            public void execute() {
                try {
                    ModApp_.super.initDKY();
                } catch (final Throwable e) {
                    // Errors on the background thread are passed to the default uncaught handler
                    // instead of being dropped.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        BackgroundExecutor.execute(new ModApp_InitDKYBackgroundTask());
    }

}
