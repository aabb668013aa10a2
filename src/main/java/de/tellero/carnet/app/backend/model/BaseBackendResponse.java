package de.tellero.carnet.app.backend.model;

import app.auth.oauth.error.model.AuthError;

/**
 * Outcome of a backend call: the body on success, else the response code, or the network or
 * authorization error that stopped it.
 */
public abstract class BaseBackendResponse<T> {
    public abstract boolean isSuccessful();

    public abstract T body();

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
}
