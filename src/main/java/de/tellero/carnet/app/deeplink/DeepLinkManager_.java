package de.tellero.carnet.app.deeplink;

import android.content.Context;

public final class DeepLinkManager_
    extends DeepLinkManager
{

    private Context context_;

    private DeepLinkManager_(Context context) {
        context_ = context;
    }

    public static DeepLinkManager_ getInstance_(Context context) {
        return new DeepLinkManager_(context);
    }

}
