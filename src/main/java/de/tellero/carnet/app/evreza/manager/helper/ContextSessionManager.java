package de.tellero.carnet.app.evreza.manager.helper;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class ContextSessionManager extends SecureElementSessionManager {
    private Context context;
    private Object rootFragment;

    private ContextSessionManager(Context context) {
        this.context = context;
        syncContext();
    }

    public static ContextSessionManager ofContextAndRoot(Context context, Object rootFragment) {
        return new ContextSessionManager(context, rootFragment);
    }

    private ContextSessionManager(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        syncContext();
    }

    // hands the own context on to the session manager
    private void syncContext() {
        super.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
        syncContext();
    }

    public static ContextSessionManager ofContext(Context context) {
        return new ContextSessionManager(context);
    }
}
