package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.TeeEvent;

/**
 * Listens for the trustlet installation only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeInstallCallback implements TeeEvent {
    public abstract void onInstallFinished(boolean result);

    @Override
    public void onInstallResult(boolean success) {
        onInstallFinished(success);
    }

    @Override
    public void onUpdateResult(boolean success) {
    }

    @Override
    public void onDeleteResult(boolean success) {
    }

    @Override
    public void onInitComplete() {
    }
}
