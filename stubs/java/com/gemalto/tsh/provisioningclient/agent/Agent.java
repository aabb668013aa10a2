// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
// This machine has no hardware TEE: device infos come back empty (null) and no service can be launched.
package com.gemalto.tsh.provisioningclient.agent;

import com.gemalto.tsh.provisioningclient.notification.Notification;
import com.gemalto.tsh.provisioningclient.notification.UserNotification;

public class Agent {
    private final AgentType type;
    private Notification notification;
    private UserNotification userNotification;

    public Agent(AgentType type) {
        this.type = type;
    }

    public void getDeviceInfos(DeviceInfosListener listener) {
        listener.onGetDeviceInfos(null);
    }

    public boolean launch(ServiceParameters parameters) {
        return false;
    }

    public void setNotificationListener(Notification notification, UserNotification userNotification) {
        this.notification = notification;
        this.userNotification = userNotification;
    }
}
