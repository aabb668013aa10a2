package app.login.credentials.core.type.model;

/**
 * Kind of {@link de.tellero.carnet.app.account.authorization.credentials.Credentials}.
 */
public enum CredentialsType {
    ACCESS_AND_IDENTITY_TOKEN,
    AUTHORIZATION_CODE,
    IDENTITY_TOKEN,
    PKCE,
    REFRESH_TOKEN
}
