package de.tellero.carnet.app.base.ui;

import android.view.View;

/**
 * Asked before a toggle changes its state, and told after it changed.
 */
public interface CheckedStateChangeListener {

    boolean stateChangeAllowed(View button, boolean newState);

    void stateChanged(View button, boolean newState);
}
