package de.tellero.carnet.app.evreza.manager.helper;

import android.content.Context;

import de.quartettmobile.mobilekey.MobileKeySecureElement;
import de.quartettmobile.mobilekey.MobileKeySecureElementsManager;
import de.quartettmobile.mobilekey.OpenConnectionCallback;
import de.quartettmobile.mobilekey.SecureElementCardletPresentUpdateCallback;
import de.quartettmobile.mobilekey.SessionAcquiringCallback;
import de.quartettmobile.mobilekey.exceptions.MobileKeyException;
import de.tellero.carnet.app.utils.L;

import common.annotation.marker.Generated;

import common.ui.dialog.callback.confirm.ConfirmationCallback;

@Generated
public class SecureElementSessionManager {
    public Context context;

    private volatile MobileKeySecureElement secureElement;

    private volatile boolean connectionOpened = false;
    private volatile boolean sessionAcquired = false;

    /**
     * connects to the secure element if the connection was not already established
     */
    public void connect(MobileKeySecureElement secureElement, ConfirmationCallback callback) {
        this.secureElement = secureElement; // save the current secure element for later use

        if (secureElement.isCardletPresent()) {
            if (connectionOpened && sessionAcquired) {
                callback.onCancel(); // everything is already up and running
            } else {
                if (sessionAcquired) {
                    openConnection(callback);
                } else {
                    acquireSession(callback);
                }
            }
        } else {
            updateCardletPresence(secureElement, callback);
        }

    }

    public void disconnect() {
        if (this.secureElement != null) {
            if (connectionOpened) {
                this.secureElement.closeConnection();
            }
            if (sessionAcquired) {
                this.secureElement.releaseSecureElementSession();
            }
        }

        connectionOpened = false;
        sessionAcquired = false;
    }

    private void releaseResources() {
        secureElement.closeConnection();
        secureElement.releaseSecureElementSession();
        connectionOpened = false;
        sessionAcquired = false;
    }

    private void acquireSession(final ConfirmationCallback callback) {
        secureElement.acquireSecureElementSession(context, new SessionAcquiringCallback() {
            @Override
            public void onSessionAcquiringSuccessful() {
                sessionAcquired = true;
                openConnection(callback);
            }

            @Override
            public void onSessionAcquiringFailed() {
                callback.onConfirm();
            }

            @Override
            public void onError(MobileKeyException exception) {
                L.e(exception);
                callback.onConfirm();
            }
        });
    }

    private void openConnection(final ConfirmationCallback callback) {
        secureElement.openConnection(new OpenConnectionCallback() {
            @Override
            public void onError(MobileKeyException exception) {
                L.e(exception);
                disconnect();
                callback.onConfirm();
            }

            @Override
            public void onConnectionOpenedSuccess() {
                connectionOpened = true;
                callback.onCancel();
            }

            @Override
            public void onConnectionOpeningFailed(int code) {
                if (code == 2) {
                    // code 2 is treated like an already opened connection
                    connectionOpened = true;
                    callback.onCancel();
                } else {
                    disconnect();
                    callback.onConfirm();
                }
            }
        });
    }

    public boolean isSessionReady() {
        return connectionOpened && sessionAcquired;
    }

    private void updateCardletPresence(MobileKeySecureElement secureElement, final ConfirmationCallback callback) {
        MobileKeySecureElementsManager secureElementsManager = new MobileKeySecureElementsManager();

        secureElementsManager.updateCardletPresentState(context, secureElement, new SecureElementCardletPresentUpdateCallback() {
            @Override
            public void onError(MobileKeyException exception) {
                L.e(exception);
                releaseResources();
                callback.onConfirm();
            }

            @Override
            public void onSecureElementCardletPresentUpdated(MobileKeySecureElement mobileKeySecureElement) {
                if (mobileKeySecureElement.isCardletPresent()) {
                    connect(mobileKeySecureElement, callback);
                } else {
                    releaseResources();
                    callback.onConfirm();
                }
            }
        });
    }
}
