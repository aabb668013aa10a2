package de.tellero.carnet.app.account.service;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Addresses and client values of the VW profile sign-in, read from the app's settings.
 */
public final class VWProfileConfiguration {
    private VWProfileConfiguration() {
    }

    private static String forStage(final String key, final Stage stage) {
        return Configuration.get(key + "." + stage.getName());
    }

    public static String getBaseUrlForStage(final Stage stage) {
        return forStage("vwprofile.url", stage);
    }

    public static String getRedirectUrl() {
        return Configuration.get("vwprofile.redirectUrl");
    }

    public static String getTenantId() {
        return Configuration.get("vwprofile.tenantId");
    }

    public static String getAppId() {
        return Configuration.get("vwprofile.appId");
    }

    public static String getClientId() {
        return Configuration.get("vwprofile.clientId");
    }

    public static String getAppLayerVersion() {
        return Configuration.get("vwprofile.appLayerVersion");
    }

    public static String getAuthorizationHeader(final Stage stage) {
        return forStage("vwprofile.authorization", stage);
    }

    public static String getTokenManagerIdForStage(final Stage stage) {
        return forStage("vwprofile.tokenManagerId", stage);
    }

    /**
     * The fixed form fields of the token manager request, set as {@code name=value} pairs joined
     * by {@code &}.
     */
    public static Map<String, String> getStaticBodyParamsForTokenMapper(final Stage stage) {
        final Map<String, String> params = new LinkedHashMap<>();
        final String value = forStage("vwprofile.tokenMapperParameters", stage);
        if (value != null && !value.isEmpty()) {
            for (final String pair : value.split("&")) {
                final int separator = pair.indexOf('=');
                params.put(pair.substring(0, separator), pair.substring(separator + 1));
            }
        }
        return params;
    }
}
