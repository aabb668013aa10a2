package de.tellero.carnet.app.utils;

import android.content.Context;

public final class CustomerWebPortalURLAssembler_ extends CustomerWebPortalURLAssembler {
    private Context context_;
    private Object rootFragment_;

    private CustomerWebPortalURLAssembler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CustomerWebPortalURLAssembler_ getInstance_(Context context, Object rootFragment) {
        return new CustomerWebPortalURLAssembler_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }
}
