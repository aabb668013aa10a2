package app.login.session.auth.model;

/**
 * Why a login failed.
 */
public enum LoginErrorType {
    LOGIN_FAILED,
    TOKEN_INVALID,
    NETWORK_UNAVAILABLE,
    NETWORK_ERROR,
    USER_NOT_FOUND,
    PRIMARY,
    SECONDARY
}
