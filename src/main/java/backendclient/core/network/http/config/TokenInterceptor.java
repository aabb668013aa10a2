package backendclient.core.network.http.config;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;

import app.backend.client.config.endpoint.ClientSettings;

import app.login.session.AuthorizationService;

/**
 * Sends the user's MBB access token with each request; the request fails where none can be had.
 */
public class TokenInterceptor extends AuthorizationInterceptor {

    public TokenInterceptor(AuthorizationService authorizationService) {
        super(authorizationService, ClientSettings.DEFAULT);
    }
}
