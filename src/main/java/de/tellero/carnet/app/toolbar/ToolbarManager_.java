package de.tellero.carnet.app.toolbar;

import android.content.Context;

public final class ToolbarManager_
    extends ToolbarManager
{

    private Context context_;

    private ToolbarManager_(Context context) {
        context_ = context;
    }

    public static ToolbarManager_ getInstance_(Context context) {
        return new ToolbarManager_(context);
    }

}
