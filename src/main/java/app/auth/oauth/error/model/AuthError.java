package app.auth.oauth.error.model;

import auth.client.error.model.payload.ErrorPayload;

/**
 * An error answered by an authorization server: the HTTP status and, where the server sent
 * one, its error payload.
 */
public class AuthError {
    public static final AuthError UNKNOWN = new AuthError(0, null);

    private final int code;
    private final ErrorPayload payload;

    public AuthError(final int code, final ErrorPayload payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "AuthError " + code + (payload == null ? "" : " " + payload);
    }
}
