package de.tellero.carnet.app.main.dialogs;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The content view of the app's own dialogs; the dialog classes inflate their layout into it.
 */
public abstract class AbstractDialogLayout extends LinearLayout {

    protected AbstractDialogLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
