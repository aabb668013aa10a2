package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

/**
 * The bean of EvreZaManager (permissions and mobile keys): sets the context and injects the
 * backend services.
 */
public class EvreZaStorage extends EvreZaManager {

    private EvreZaStorage(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static EvreZaStorage createWithFragment(Context context, Object rootFragment) {
        return new EvreZaStorage(context);
    }
}
