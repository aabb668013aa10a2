package app.backend.client.config.endpoint;

/**
 * The backend clients that send the user's authorization, named in its log lines.
 */
public enum ClientSettings {
    DEFAULT,
    MAPPING_SERVICE,
    MOBILE_KEY_SERVICE
}
