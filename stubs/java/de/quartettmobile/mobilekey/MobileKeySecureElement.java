// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
// A secure element as the SDK reports it. It keeps its session and connection state; with no
// hardware behind it, commands sent over an open connection fail as "connection closed" (3).
package de.quartettmobile.mobilekey;

import android.content.Context;

public class MobileKeySecureElement {
    private final int type;
    private final String uniqueId;
    private final String tsmProxyPayload;
    private boolean cardletPresent;
    private boolean sessionAcquired;
    private boolean connectionOpen;

    public MobileKeySecureElement(int type, String uniqueId, String tsmProxyPayload, boolean cardletPresent) {
        this.type = type;
        this.uniqueId = uniqueId;
        this.tsmProxyPayload = tsmProxyPayload;
        this.cardletPresent = cardletPresent;
    }

    public int getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTsmProxyPayload() {
        return tsmProxyPayload;
    }

    public boolean isCardletPresent() {
        return cardletPresent;
    }

    public void acquireSecureElementSession(Context context, SessionAcquiringCallback callback) {
        sessionAcquired = true;
        callback.onSessionAcquiringSuccessful();
    }

    public void releaseSecureElementSession() {
        sessionAcquired = false;
    }

    public void openConnection(OpenConnectionCallback callback) {
        if (!sessionAcquired) {
            callback.onConnectionOpeningFailed(1);
        } else if (connectionOpen) {
            callback.onConnectionOpeningFailed(2);
        } else {
            connectionOpen = true;
            callback.onConnectionOpenedSuccess();
        }
    }

    public void closeConnection() {
        connectionOpen = false;
    }

    public void transmitCommands(byte[][] commands, TransmitCommandsCallback callback) {
        if (!cardletPresent) {
            callback.onCommandsTransmissionFailed(1);
        } else {
            callback.onCommandsTransmissionFailed(3);
        }
    }
}
