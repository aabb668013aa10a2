package backend.network.client.request.callback;

/**
 * Told when a backend call fails, so that the caller can show the error.
 */
public interface BackendCallback {
    void onBackendError();
}
