package auth.flow;

/**
 * Outcome of a login redirect, held by {@link AuthSession}.
 */
public enum AuthSessionState {
    REMOTE,
    CREDENTIALS_RECEIVED,
    FAILED,
    REDIRECT_ERROR_FIRST,
    REDIRECT_ERROR_SECOND,
    REDIRECT_ERROR_THIRD,
    REDIRECT_ERROR_FOURTH,
    REDIRECT_ERROR_FIFTH,
    REDIRECT_ERROR_SIXTH
}
