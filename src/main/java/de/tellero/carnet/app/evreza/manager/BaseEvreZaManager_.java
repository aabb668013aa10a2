package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

import de.tellero.carnet.app.account.consent.service.TermsAndConditionsService_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.AppLifecycleManager_;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.evreza.manager.helper.ContextHistoryGrouper;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.StringFormatter_;

import common.annotation.marker.Generated;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

@Generated
public class BaseEvreZaManager_ extends BaseEvreZaManager {
    private static BaseEvreZaManager_ instance;
    private Context appContext;
    private Object rootFragment;

    private void initDependencies() {
        this.appPreferences = new AppPreferences_(this.appContext);
        this.secureElementStatusProvider = SecureElementStatusProvider.getInstance(this.appContext);
        this.dataSyncManager = DataSyncManager_.getInstance_(this.appContext);
        this.termsService = TermsAndConditionsService_.getInstance_(this.appContext, this.rootFragment);
        this.userRepository = AccountManagerFactory.getInstance(this.appContext);
        this.appLifecycleManager = AppLifecycleManager_.getInstance_(this.appContext);
        this.demonstrator = Demonstrator_.getInstance_(this.appContext);
        this.stringFormatter = StringFormatter_.getInstance_(this.appContext, this.rootFragment);
        this.activitySorter = ContextHistoryGrouper.ofContextAndRoot(this.appContext, this.rootFragment);
        this.context = this.appContext;
    }

    public static BaseEvreZaManager_ getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new BaseEvreZaManager_(context.getApplicationContext());
            instance.initDependencies();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            // its setup, failure and notification handlers listen for the digital key's events
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    private BaseEvreZaManager_(Context appContext) {
        this.appContext = appContext;
    }

    private BaseEvreZaManager_(Context appContext, Object rootFragment) {
        this.appContext = appContext;
        this.rootFragment = rootFragment;
    }

    @Override
    public void acceptInvitation(final MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    BaseEvreZaManager_.super.acceptInvitation(mobileKeyElement);
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }

    @Override
    public void handleCreationFailure(final boolean isKeyCreationFailed) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BaseEvreZaManager_.super.handleCreationFailure(isKeyCreationFailed);
            }
        }, 0);
    }

    @Override
    public void sortHistory() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("HISTORY_SORT_TASK", 0, "") {
            @Override
            public void execute() {
                try {
                    BaseEvreZaManager_.super.sortHistory();
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }
}
