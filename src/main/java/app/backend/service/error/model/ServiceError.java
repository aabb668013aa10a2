package app.backend.service.error.model;

/**
 * Error codes of an {@link app.auth.errors.AuthorizationException} raised by the app itself.
 */
public enum ServiceError {
    INTERNAL_ERROR,
    NOT_LOGGED_IN,
    REFRESH_TOKEN_MISSING,
    ID_TOKEN_UNSUPPORTED
}
