package de.tellero.carnet.app.evreza.persistence;

import android.content.Context;

public final class TeeDAO_ extends TeeDAO {
    private final Context context;
    private final Object rootFragment;

    public TeeDAO_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
    }
}
