package de.tellero.carnet.app.evreza.manager.helper;

import android.content.Context;

import de.tellero.carnet.app.evreza.manager.EvreZaFormatterProvider;

import common.annotation.marker.Generated;

@Generated
public class ContextHistoryGrouper extends HistoryGrouper {
    private Context context;
    private Object rootFragment;

    private ContextHistoryGrouper(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        syncFormatter();
    }

    private ContextHistoryGrouper(Context context) {
        this.context = context;
        syncFormatter();
    }

    // obtains the formatter for the current context
    private void syncFormatter() {
        formatter = EvreZaFormatterProvider.obtain(context);
    }

    public static ContextHistoryGrouper ofContext(Context context) {
        return new ContextHistoryGrouper(context);
    }

    public static ContextHistoryGrouper ofContextAndRoot(Context context, Object rootFragment) {
        return new ContextHistoryGrouper(context, rootFragment);
    }

    public void setContext(Context context) {
        this.context = context;
        syncFormatter();
    }
}
