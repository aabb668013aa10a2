package de.tellero.carnet.app.main.rating;

import android.content.Context;

public final class AppStoreRatingManager_
    extends AppStoreRatingManager
{

    private Context context_;

    private AppStoreRatingManager_(Context context) {
        context_ = context;
    }

    public static AppStoreRatingManager_ getInstance_(Context context) {
        return new AppStoreRatingManager_(context);
    }

}
