package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class EvreZaHelper
extends TrustedDeviceManager {

     private Context context6;

     private Object rootFragment;

    private EvreZaHelper(Context context) {
        context6 = context;
        initialize();
    }

    public void setContext(Context context) {
        context6 = context;
        initialize();
    }

    private EvreZaHelper(Context context, Object fragment) {
        context6 = context;
        rootFragment = fragment;
        initialize();
    }

    private void initialize() {
        context = context6;
        inject();
        
    }

    public static EvreZaHelper createWithFragment(Context context, Object fragment) {
        return new EvreZaHelper(context, fragment);
    }

    public static EvreZaHelper createWithContext(Context context) {
        return new EvreZaHelper(context);
    }
}
