package app.auth.errors;

import app.auth.oauth.error.model.AuthError;
import app.backend.service.error.model.ServiceError;
import auth.client.error.model.payload.ErrorPayload;
import common.backend.core.result.model.ServiceErrorDetails;

/**
 * An authorization failure: a service error code, an error answered by the authorization
 * server, or the error payload of a rejected backend call.
 */
public class AuthorizationException extends Exception {
    private final ErrorPayload errorPayload;

    public AuthorizationException(final ServiceError serviceError) {
        super(String.valueOf(serviceError));
        this.errorPayload = null;
    }

    public AuthorizationException(final AuthError authError) {
        super(String.valueOf(authError));
        this.errorPayload = null;
    }

    public AuthorizationException(final ErrorPayload errorPayload) {
        super(String.valueOf(errorPayload));
        this.errorPayload = errorPayload;
    }

    public ErrorPayload getErrorPayload() {
        return errorPayload;
    }

    public ServiceErrorDetails getErrorDetails() {
        return errorPayload;
    }
}
