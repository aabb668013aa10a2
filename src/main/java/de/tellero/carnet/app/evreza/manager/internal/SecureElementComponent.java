package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.evreza.manager.helper.ContextSessionManager;
import de.tellero.carnet.app.evreza.persistence.SecureElementDAO_;
import de.tellero.carnet.app.e2e.E2eManager_;

import common.annotation.marker.Generated;

@Generated
public class SecureElementComponent extends SecureElementController {

    private Context context_;
    private Object rootFragment_;

    public static SecureElementComponent getInstance(Context context, Object rootFragment) {
        return new SecureElementComponent(context, rootFragment);
    }

    private SecureElementComponent(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        initComponents();
    }

    private SecureElementComponent(Context context) {
        this.context_ = context;
        initComponents();
    }

    private void initComponents() {
        secureElementDao = new SecureElementDAO_(context_, rootFragment_);
        helper = ContextSessionManager.ofContextAndRoot(context_, rootFragment_);
        e2eManager = E2eManager_.getInstance_(context_);
        demonstrator = Demonstrator_.getInstance_(context_);
        this.context = context_;
    }

    public static SecureElementComponent getInstance(Context context) {
        return new SecureElementComponent(context);
    }

    public void setContext(Context context) {
        this.context_ = context;
        initComponents();
    }
}
