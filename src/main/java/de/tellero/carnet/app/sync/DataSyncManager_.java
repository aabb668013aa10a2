package de.tellero.carnet.app.sync;

import android.content.Context;

import de.tellero.carnet.app.dagger.Injector;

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
    }

}
