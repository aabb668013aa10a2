package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

import de.tellero.carnet.app.evreza.model.eligibility.EvreZaMobileDevice;
import de.tellero.carnet.app.evreza.ui.model.SetupType;

import common.annotation.marker.Generated;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Generated
public class EvreZaManager4
extends EvreZaManager3 {
     private static EvreZaManager4 instance;

     private Context appContext;

     private Object rootFragment;

    @Override
    public void grantPermission(final String pin, final boolean hasInvitation) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.grantPermission(pin, hasInvitation);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    public static EvreZaManager4 getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new EvreZaManager4(context.getApplicationContext());
            instance.initialize();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private EvreZaManager4(Context context) {
        appContext = context;
    }

    private EvreZaManager4(Context context, Object rootFragment) {
        appContext = context;
        rootFragment = rootFragment;
    }

    @Override
    public void handleTuiConfirmation(final boolean hasInvitation) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.handleTuiConfirmation(hasInvitation);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void removeKey(final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.removeKey(mobileKeyElement);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void refreshAfterPermission() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "DKY_SYNC_TASK") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.refreshAfterPermission();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void activateMobileKey(final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.activateMobileKey(mobileKeyElement);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void mapInvitationContact() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.mapInvitationContact();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void confirmVTanKey(final String code,
            final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.confirmVTanKey(code, mobileKeyElement);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void createKeyForVehicle(final String email, final String vin) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.createKeyForVehicle(email, vin);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void deleteTrustedDevice() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.deleteTrustedDevice();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void createKeyFromElement(final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.createKeyFromElement(mobileKeyElement);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void performEligibilityCheck(final EvreZaMobileDevice mobileDevice,
            final String requestId, final boolean overrideUserState, final SetupType setupType) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.performEligibilityCheck(mobileDevice, requestId, overrideUserState, setupType);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void renameMobileKey(final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement,
            final String newName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.renameMobileKey(mobileKeyElement, newName);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void requestStatus(final de.tellero.carnet.app.evreza.model.EvreZaStatusRequest request,
            final boolean isRedeployment, final boolean isFullSetup) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.requestStatus(request, isRedeployment, isFullSetup);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void checkVTan(final String vtan) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.checkVTan(vtan);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void revokeKey(final de.tellero.carnet.app.evreza.model.userview.MobileKeyElement mobileKeyElement) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.revokeKey(mobileKeyElement);

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void runDebugTaTest() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.runDebugTaTest();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    @Override
    public void registerTrustedDevice() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // delegate to overridden method

                    EvreZaManager4.super.registerTrustedDevice();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }

);
    }

    private void initialize() {
        debugPreferences = new de.tellero.carnet.app.pref.DebugPreferences_(appContext);
        appPreferences = new de.tellero.carnet.app.pref.AppPreferences_(appContext);
        pushRegistration = de.tellero.carnet.app.push.PushHelper.getInstance(appContext);
        serverGateway = de.tellero.carnet.app.evreza.manager.EvreZaHelper.createWithFragment(appContext, rootFragment);
        userInteraction = de.tellero.carnet.app.evreza.manager.EvreZaStorage.createWithFragment(appContext, rootFragment);
        dataSyncManager = de.tellero.carnet.app.sync.DataSyncManager_.getInstance_(appContext);
        e2eManager = de.tellero.carnet.app.e2e.E2eManager_.getInstance_(appContext);
        demonstrator = de.tellero.carnet.app.demo.Demonstrator_.getInstance_(appContext);
        stateProvider = de.tellero.carnet.app.evreza.manager.internal.EvreZaManager.createWithFragment(appContext, rootFragment);
        context = appContext;
        finishInitialization();
    }
}
