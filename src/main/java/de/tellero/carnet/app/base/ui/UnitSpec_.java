package de.tellero.carnet.app.base.ui;

import android.content.Context;

public final class UnitSpec_ extends UnitSpec {
    private Object rootFragment_;

    private UnitSpec_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment_ = rootFragment;
    }

    public static UnitSpec_ getInstance_(Context context, Object rootFragment) {
        return new UnitSpec_(context, rootFragment);
    }
}
