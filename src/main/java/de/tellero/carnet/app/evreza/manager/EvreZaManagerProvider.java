package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

/**
 * Hands out the app's digital key manager bean (EvreZaManager4, the singleton of EvreZaManager3).
 */
public final class EvreZaManagerProvider {
    private EvreZaManagerProvider() {
    }

    public static EvreZaManager3 getInstance(Context context) {
        return EvreZaManager4.getInstance(context);
    }
}
