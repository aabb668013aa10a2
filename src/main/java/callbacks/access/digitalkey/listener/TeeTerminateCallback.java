package callbacks.access.digitalkey.listener;

/**
 * Listens for the trustlet deletion only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeTerminateCallback extends TeeEventAdapter {
    public abstract void onTerminated(boolean result);

    @Override
    public void onDeleteResult(boolean success) {
        onTerminated(success);
    }
}
