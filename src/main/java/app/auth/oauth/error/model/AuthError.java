package app.auth.oauth.error.model;

import common.backend.core.result.model.ServiceErrorDetails;

/**
 * An error answered by an authorization server: the HTTP status and, where the server sent
 * one, its error payload.
 */
public class AuthError {
    public static final AuthError UNKNOWN = new AuthError(0, null);

    private final int code;
    private final ServiceErrorDetails payload;

    public AuthError(final int code, final ServiceErrorDetails payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "AuthError " + code + (payload == null ? "" : " " + payload);
    }
}
