package de.tellero.carnet.app.smartwatch.util;

import android.content.Context;

import common.annotation.marker.Generated;

@Generated
public class WatchDataHelper extends RsaCertificateManager
{

    private Context context;
    private Object rootFragment_;

    public static WatchDataHelper create( Context context )
    {
        return new WatchDataHelper( context );
    }

    private WatchDataHelper(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment_ = rootFragment;
        initFields();
    }

    private WatchDataHelper(Context context) {
        this.context = context;
        initFields();
    }

    private void initFields() {
        keyStore = ContextHolder.createWithRoot(context, rootFragment_);
        appContext = context;
    }

    public void setContext(Context context) {
        this.context = context;
        initFields();
    }

    public static WatchDataHelper createWithRootFragment(Context context, Object rootFragment) {
        return new WatchDataHelper(context, rootFragment);
    }
}
