package backend.network.client.request.callback;

/**
 * Told when a backend call fails, so that the caller can show the error.
 */
public interface BackendCallback {
    void onBackendError();

    /** The form the callers use: the response that failed. */
    default void onBackendError(de.tellero.carnet.app.backend.model.BaseBackendResponse<?> response) {
        onBackendError();
    }
}
