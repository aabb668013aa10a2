package de.tellero.carnet.app.notification.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A message shown inside the app: a short and a long text, with an optional headline; posted on
 * the EventBus for the app's in-app notification manager.
 */
public class InAppNotification {
    public final int shortMessageResId;
    public final int longMessageResId;
    public int headlineParameterResId;

    private InAppNotification(int shortMessageResId, int longMessageResId) {
        this.shortMessageResId = shortMessageResId;
        this.longMessageResId = longMessageResId;
    }

    public static InAppNotification create(int shortMessageResId, int longMessageResId) {
        return new InAppNotification(shortMessageResId, longMessageResId);
    }

    public InAppNotification addHeadlineParameterResourceId(int headlineResId) {
        this.headlineParameterResId = headlineResId;
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
