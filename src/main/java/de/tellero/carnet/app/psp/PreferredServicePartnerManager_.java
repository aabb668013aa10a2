package de.tellero.carnet.app.psp;

import android.content.Context;

import com.google.android.m4b.maps.model.LatLng;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

import backend.network.client.request.callback.BackendCallback;

import de.tellero.carnet.app.dagger.Injector;

/**
 * The manager's singleton. Loading the stored partner, searching and switching the dealer
 * schedule on or off run in the background; load and search under their task ids, so that a
 * search can be cancelled. The loads run one after the other, in the serial LOAD_SERVICE_PARTNER_TASK,
 * so a task queued in it after a load runs once that load has ended.
 */
public final class PreferredServicePartnerManager_
    extends PreferredServicePartnerManager
{

    public static final String LOAD_SERVICE_PARTNER_TASK = "LOAD_SERVICE_PARTNER_TASK";
    private Context context_;
    private static PreferredServicePartnerManager_ instance_;

    private PreferredServicePartnerManager_(Context context) {
        context_ = context;
    }

    public static PreferredServicePartnerManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PreferredServicePartnerManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // the component builds the manager's services on the application context
        Injector.INSTANCE.getAppComponent().getAuthorizationService(context_);
        initialize();
    }

    @Override
    public void loadPreferredServicePartnerById(final BackendCallback backendCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("LOAD_SERVICE_PARTNER_TASK", 0L, LOAD_SERVICE_PARTNER_TASK) {

            @Override
            public void execute() {
                try {
                    PreferredServicePartnerManager_.super.loadPreferredServicePartnerById(backendCallback);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void searchForServicePartnerAround(final Context context, final ServicePartnerSearchCallback callback, final LatLng latLng) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SEARCH_SERVICE_PARTNER_TASK", 0L, "") {

            @Override
            public void execute() {
                try {
                    PreferredServicePartnerManager_.super.searchForServicePartnerAround(context, callback, latLng);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void setDealerSchedule() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    PreferredServicePartnerManager_.super.setDealerSchedule();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void deleteDealerSchedule() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    PreferredServicePartnerManager_.super.deleteDealerSchedule();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
