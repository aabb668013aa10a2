package de.tellero.carnet.app.analytics;

import android.content.Context;

public final class AnalyticsManager_
    extends AnalyticsManager
{

    private Context context_;

    private AnalyticsManager_(Context context) {
        context_ = context;
    }

    public static AnalyticsManager_ getInstance_(Context context) {
        return new AnalyticsManager_(context);
    }

}
