package de.tellero.carnet.app.notification.event;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import de.tellero.carnet.app.base.BackendJobContext;

/**
 * A message shown inside the app (headline and text from string resources), posted on the
 * EventBus. One made while a watch action runs belongs to that action.
 */
public class InAppNotification {
    private final int headlineResourceId;
    private final int messageResourceId;
    private final boolean watchRelated;
    private int headlineParameterResourceId;

    private InAppNotification(int headlineResourceId, int messageResourceId) {
        this.headlineResourceId = headlineResourceId;
        this.messageResourceId = messageResourceId;
        this.watchRelated = BackendJobContext.getInstance().runningInWatchContext;
    }

    public static InAppNotification create(int headlineResourceId, int messageResourceId) {
        return new InAppNotification(headlineResourceId, messageResourceId);
    }

    /** The headline text is a format; this string fills its placeholder. */
    public InAppNotification addHeadlineParameterResourceId(int resourceId) {
        headlineParameterResourceId = resourceId;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }

    public boolean isWatchRelated() {
        return watchRelated;
    }

    public String getRawHeadline(Context context) {
        String headline = context.getString(headlineResourceId);
        return headlineParameterResourceId == 0 ? headline
                : String.format(headline, context.getString(headlineParameterResourceId));
    }

    public String getRawMessage(Context context) {
        return context.getString(messageResourceId);
    }
}
