package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.TeeEvent;

/**
 * Listens for the trustlet update only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeUpdateCallback implements TeeEvent {
    public abstract void onUpdateFinished(boolean result);

    @Override
    public void onInstallResult(boolean success) {
    }

    @Override
    public void onUpdateResult(boolean success) {
        onUpdateFinished(success);
    }

    @Override
    public void onDeleteResult(boolean success) {
    }

    @Override
    public void onInitComplete() {
    }
}
