package de.tellero.carnet.app.utils;

import android.content.Context;

public final class GeoHelper_ extends GeoHelper {
    private final Context context_;
    private final Object rootFragment_;

    public GeoHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }
}
