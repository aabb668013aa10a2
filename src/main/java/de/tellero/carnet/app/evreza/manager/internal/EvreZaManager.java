package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class EvreZaManager extends EvreZaHolder {

    private Context context;

    private EvreZaManager(Context context) {
        this.context = context;
        initSubsystems();
    }

    public void updateContext(Context context) {
        this.context = context;
        initSubsystems();
    }

    private void initSubsystems() {
        elementState = TeeComponent.createWithFragment(context, rootFragment);
        secureElement = SecureElementComponent.createWithFragment(context, rootFragment);
    }

    private EvreZaManager(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initSubsystems();
    }

    public static EvreZaManager create(Context context) {
        return new EvreZaManager(context);
    }

    public static EvreZaManager createWithFragment(Context context, Object rootFragment) {
        return new EvreZaManager(context, rootFragment);
    }

    private Object rootFragment;
}
