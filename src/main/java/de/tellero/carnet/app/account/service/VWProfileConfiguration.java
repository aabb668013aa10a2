package de.tellero.carnet.app.account.service;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.Configuration_;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Addresses and client values of the VW profile sign-in, read from the app's settings.
 */
public final class VWProfileConfiguration {
    private VWProfileConfiguration() {
    }

    private static Configuration settings() {
        return Configuration_.getInstance_(ModApp.getAppContext());
    }

    private static String forStage(final String key, final Stage stage) {
        return settings().getString(stage.getName() + "." + key);
    }

    public static String getBaseUrlForStage(final Stage stage) {
        return forStage("vwprofile.url", stage);
    }

    public static String getRedirectUrl() {
        return settings().getString("vwprofile.redirectUrl");
    }

    public static String getTenantId() {
        return settings().getString("vwprofile.tenantId");
    }

    public static String getAppId() {
        return settings().getString("vwprofile.appId");
    }

    public static String getClientId() {
        return settings().getString("vwprofile.clientId");
    }

    public static String getAppLayerVersion() {
        return settings().getString("vwprofile.appLayerVersion");
    }

    public static String getAuthorizationHeader(final Stage stage) {
        return forStage("vwprofile.authorization", stage);
    }

    public static String getTokenManagerIdForStage(final Stage stage) {
        return forStage("vwprofile.tokenmanager.id", stage);
    }

    /**
     * The fixed form fields of the token manager request, set as {@code name=value} pairs joined
     * by {@code &}.
     */
    public static Map<String, String> getStaticBodyParamsForTokenMapper(final Stage stage) {
        final Map<String, String> params = new LinkedHashMap<>();
        final String value = forStage("vwprofile.tokenmanager.parameters", stage);
        if (value != null && !value.isEmpty()) {
            for (final String pair : value.split("&")) {
                final int separator = pair.indexOf('=');
                params.put(pair.substring(0, separator), pair.substring(separator + 1));
            }
        }
        return params;
    }
}
