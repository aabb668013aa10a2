// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient.notification;

public interface UserNotification {
    void notifyUserInfo(UserInfo userInfo);
}
