package de.tellero.carnet.app.smartwatch.util;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class ContextHolder extends CertificateStore {
    private Context context7;
    private Object rootFragment;

    public void setContext(final Context context) {
        this.context7 = context;
        syncContext();
    }

    private ContextHolder(final Context context) {
        this.context7 = context;
        syncContext();
    }

    private ContextHolder(final Context context, final Object rootFragment) {
        this.context7 = context;
        this.rootFragment = rootFragment;
        syncContext();
    }

    public static ContextHolder createWithRoot(final Context context, final Object rootFragment) {
        return new ContextHolder(context, rootFragment);
    }

    public static ContextHolder create(final Context context) {
        return new ContextHolder(context);
    }

    // Hands the held context to the base class.
    private void syncContext() {
        this.context = context7;
    }

}
