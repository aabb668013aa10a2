package de.tellero.carnet.app.backend.model;

import app.auth.oauth.error.model.AuthError;
import common.backend.core.result.model.ServiceErrorDetails;

import java.net.HttpURLConnection;

/**
 * A call the backend refused as unauthorized, with the error payload it sent.
 */
public class ErrorBackendResponse<T> extends BaseBackendResponse<T> {
    private final ServiceErrorDetails errorPayload;

    public ErrorBackendResponse(final ServiceErrorDetails errorPayload) {
        this.errorPayload = errorPayload;
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public T body() {
        return null;
    }

    @Override
    public int getResponseCode() {
        return HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    @Override
    public boolean isNetworkError() {
        return false;
    }

    @Override
    public AuthError getAuthError() {
        return new AuthError(getResponseCode(), errorPayload);
    }
}
