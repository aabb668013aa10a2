package callbacks.access.digitalkey.listener;

import events.digitalkey.event.model.TeeEvent;

/**
 * Ignores each report of the TeeEvent; a listener overrides the one it waits for.
 */
public abstract class TeeEventAdapter implements TeeEvent {
    @Override
    public void onInstallResult(boolean success) {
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
