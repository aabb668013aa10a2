// Stand-in for the Gemalto TSH provisioning client SDK (hardware TEE provisioning), which cannot be had here.
package com.gemalto.tsh.provisioningclient.notification;

public interface Notification {
    void notifyEnd(int returnCode);

    void notifyProgress(int stepNumber, ProgressState progressState);
}
