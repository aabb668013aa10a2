package de.tellero.carnet.app.evreza.manager;

import android.content.Context;

public final class EvreZaFormatterProvider {
    private EvreZaFormatterProvider() {
    }

    public static EvreZaActivityFormatter obtain(Context context) {
        return BaseEvreZaManager_.getInstance(context);
    }
}
