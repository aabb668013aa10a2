package de.tellero.carnet.app.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area bottom sheets are shown in. */
public class BottomSheetContainer extends FrameLayout {

    public BottomSheetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
