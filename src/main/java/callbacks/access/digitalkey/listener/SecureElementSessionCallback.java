package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.SecureElementEvent;

/**
 * Listens for the opened session only; the other reports of the SecureElementEvent are ignored.
 */
public abstract class SecureElementSessionCallback implements SecureElementEvent {
    public abstract void onSessionOpened(boolean result);

    @Override
    public void onResult(boolean success) {
        onSessionOpened(success);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onDataReceived(byte[][] responses) {
    }
}
