package de.tellero.carnet.app.evreza.persistence;

import android.content.Context;

public final class SecureElementDAO_ extends SecureElementDAO {
    private final Context context;
    private final Object rootFragment;

    public SecureElementDAO_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }
}
