package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import de.tellero.carnet.app.pref.DebugPreferences_;

import common.annotation.marker.Generated;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the inherited manager operations on a background thread.
 */
@Generated
public class EvreZaManagerImpl
        extends MockTeeManager {

    private Context context;
    private Object rootFragment;

    private EvreZaManagerImpl(Context context) {
        super();
        this.context = context;
        this.initPreferences();
    }

    private EvreZaManagerImpl(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        this.initPreferences();
    }

    public static EvreZaManagerImpl createWithFragment(Context context, Object rootFragment) {
        return new EvreZaManagerImpl(context, rootFragment);
    }

    public static EvreZaManagerImpl create(Context context) {
        return new EvreZaManagerImpl(context);
    }

    public void reinitWithContext(Context context) {
        this.context = context;
        initPreferences();
    }

    private void initPreferences() {
        debugPreferences = new DebugPreferences_(context);
    }

    @Override
    public void installTrustlet() {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "") {
                    public void execute() {
                        try {
                            EvreZaManagerImpl.super.installTrustlet();
                        } catch (Throwable e) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                }
        );
    }

    @Override
    public void terminateTrustlet() {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "") {
                    public void execute() {
                        try {
                            EvreZaManagerImpl.super.terminateTrustlet();
                        } catch (Throwable e) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                }
        );
    }

    @Override
    public void updateTrustlet(final boolean developSetting) {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "") {
                    public void execute() {
                        try {
                            EvreZaManagerImpl.super.updateTrustlet(developSetting);
                        } catch (Throwable e) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                }
        );
    }

    @Override
    public void checkForTrustletUpdate(final boolean developSetting) {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "") {
                    public void execute() {
                        try {
                            EvreZaManagerImpl.super.checkForTrustletUpdate(developSetting);
                        } catch (Throwable e) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                }
        );
    }
}
