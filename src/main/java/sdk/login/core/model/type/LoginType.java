package sdk.login.core.model.type;

/** How a login was made: a default login, or one whose profile may not be updated from the app. */
public enum LoginType {
    DEFAULT,
    NO_PROFILE_UPDATE
}
