package de.tellero.carnet.app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.notification.event.InAppNotification;

/** Shows the in-app notifications in the host's container, the latest one until it is tapped. */
public class InAppNotificationManager {

    public void show(NotificationContainer container, InAppNotification notification) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_in_app_notification, container, false);
        ((TextView) view.findViewById(R.id.tvNotificationHeadline)).setText(notification.getRawHeadline(context));
        ((TextView) view.findViewById(R.id.tvNotificationMessage)).setText(notification.getRawMessage(context));
        view.setOnClickListener(v -> container.removeView(v));
        container.removeAllViews();
        container.addView(view);
    }
}
