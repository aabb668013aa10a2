package de.tellero.carnet.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A row with a check box and its text.
 */
public class CheckboxItemView extends CheckBox {

    public CheckboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
