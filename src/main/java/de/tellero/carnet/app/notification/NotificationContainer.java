package de.tellero.carnet.app.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area in-app notifications are shown in. */
public class NotificationContainer extends FrameLayout {

    public NotificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
