package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.SecureElementEvent;

/**
 * Listens for APDU responses only; the other reports of the SecureElementEvent are ignored.
 */
public abstract class ApduResponseCallback implements SecureElementEvent {
    public abstract void onApduResponse(byte[][] result);

    @Override
    public void onResult(boolean success) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onDataReceived(byte[][] responses) {
        onApduResponse(responses);
    }
}
