package callbacks.access.digitalkey.listener;

/**
 * Listens for the trustlet update only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeUpdateCallback extends TeeEventAdapter {
    public abstract void onUpdateFinished(boolean result);

    @Override
    public void onUpdateResult(boolean success) {
        onUpdateFinished(success);
    }
}
