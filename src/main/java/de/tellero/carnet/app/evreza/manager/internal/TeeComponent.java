package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.evreza.persistence.TeeDAO_;
import de.tellero.carnet.app.e2e.E2eManager_;

import common.annotation.marker.Generated;

@Generated
public class TeeComponent extends TeeProvisioningManager {

    private Context context_;
    private Object rootFragment_;

    private void initComponents() {
        e2eManager = E2eManager_.getInstance_(context_);
        teeDao = new TeeDAO_(context_, rootFragment_);
        demonstrator = Demonstrator_.getInstance_(context_);
        this.context = context_;

        initAgent();
    }

    public void setContext(Context context) {
        this.context_ = context;
        initComponents();
    }

    private TeeComponent(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        initComponents();
    }

    public static TeeComponent getInstance(Context context) {
        return new TeeComponent(context);
    }

    private TeeComponent(Context context) {
        this.context_ = context;
        initComponents();
    }

    public static TeeComponent getInstance(Context context, Object rootFragment) {
        return new TeeComponent(context, rootFragment);
    }
}
