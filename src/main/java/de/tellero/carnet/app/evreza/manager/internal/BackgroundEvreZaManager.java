package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.pref.DebugPreferences_;

import common.annotation.marker.Generated;

import org.androidannotations.api.BackgroundExecutor;

@Generated
public class BackgroundEvreZaManager extends MockSecureElementManager {

    private Context context;

    private BackgroundEvreZaManager(Context context) {
        this.context = context;
        initPreferences();
    }

    public static BackgroundEvreZaManager create(Context context) {
        return new BackgroundEvreZaManager(context);
    }

    private BackgroundEvreZaManager(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initPreferences();
    }

    public void updateContext(Context context) {
        this.context = context;
        initPreferences();
    }

    public static BackgroundEvreZaManager createWithFragment(Context context, Object rootFragment) {
        return new BackgroundEvreZaManager(context, rootFragment);
    }

    private Object rootFragment;

    @Override
    public void runUseCase(final byte[][] apdus,final UseCase useCase) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BackgroundEvreZaManager.super.runUseCase(apdus, useCase);
                    return ;
                } catch (Throwable uncaught) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), uncaught);
                }
            }

        });
    }

    private void initPreferences() {
        debugPreferences = new DebugPreferences_(context);
    }

    @Override
    public void openSession() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BackgroundEvreZaManager.super.openSession();
                    return ;
                } catch (Throwable uncaught) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), uncaught);
                }
            }

        });
    }

}
