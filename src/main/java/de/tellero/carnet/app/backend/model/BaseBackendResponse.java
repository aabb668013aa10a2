package de.tellero.carnet.app.backend.model;

import app.auth.oauth.error.model.AuthError;

import okhttp3.Headers;

/**
 * Outcome of a backend call: the body on success, else the response code, or the network or
 * authorization error that stopped it.
 */
public abstract class BaseBackendResponse<T> {
    public abstract boolean isSuccessful();

    public abstract T body();

    /** Successful with exactly the given response code. */
    public boolean isSuccessful(final int responseCode) {
        return isSuccessful() && getResponseCode() == responseCode;
    }

    /** The response headers; none when there was no answer. */
    public Headers getHeaders() {
        return Headers.of();
    }

    public abstract int getResponseCode();

    public abstract boolean isNetworkError();

    public boolean isEmpty() {
        return body() == null;
    }

    public boolean isAuthError() {
        return getAuthError() != null;
    }

    public AuthError getAuthError() {
        return null;
    }

    private boolean mappingError;

    /** The answer came but its body could not be mapped. */
    public boolean isMappingError() {
        return mappingError;
    }

    public void markAsMappingError() {
        mappingError = true;
    }

    /** The body of a refusal; none where there was no answer. */
    public okhttp3.ResponseBody getErrorBody() {
        return null;
    }
}
