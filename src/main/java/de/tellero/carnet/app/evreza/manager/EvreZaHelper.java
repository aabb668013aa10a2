package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class EvreZaHelper
extends TrustedDeviceManager {

     private Context appContext;

     private Object rootFragment;

    private EvreZaHelper(Context context) {
        appContext = context;
        initialize();
    }

    public void setContext(Context context) {
        appContext = context;
        initialize();
    }

    private EvreZaHelper(Context context, Object fragment) {
        appContext = context;
        rootFragment = fragment;
        initialize();
    }

    private void initialize() {
        context = appContext;
        inject();
        
    }

    public static EvreZaHelper createWithFragment(Context context, Object fragment) {
        return new EvreZaHelper(context, fragment);
    }

    public static EvreZaHelper createWithContext(Context context) {
        return new EvreZaHelper(context);
    }
}
