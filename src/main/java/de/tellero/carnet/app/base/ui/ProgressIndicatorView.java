package de.tellero.carnet.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's indeterminate progress indicator.
 */
public class ProgressIndicatorView extends ProgressBar {

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
