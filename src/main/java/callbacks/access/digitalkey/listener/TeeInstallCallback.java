package callbacks.access.digitalkey.listener;

/**
 * Listens for the trustlet installation only; the other reports of the TeeEvent are ignored.
 */
public abstract class TeeInstallCallback extends TeeEventAdapter {
    public abstract void onInstallFinished(boolean result);

    @Override
    public void onInstallResult(boolean success) {
        onInstallFinished(success);
    }
}
