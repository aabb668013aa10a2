package de.tellero.carnet.app.sync;

import android.content.Context;

public final class DataSyncManager_
    extends DataSyncManager
{

    private Context context_;

    private DataSyncManager_(Context context) {
        context_ = context;
    }

    public static DataSyncManager_ getInstance_(Context context) {
        return new DataSyncManager_(context);
    }

}
