package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.TeeEvent;

/**
 * Listens for the trustlet deletion only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeTerminateCallback implements TeeEvent {
    public abstract void onTerminated(boolean result);

    @Override
    public void onInstallResult(boolean success) {
    }

    @Override
    public void onUpdateResult(boolean success) {
    }

    @Override
    public void onDeleteResult(boolean success) {
        onTerminated(success);
    }

    @Override
    public void onInitComplete() {
    }
}
