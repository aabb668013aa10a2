package de.tellero.carnet.app.backend.interceptors;

import de.tellero.carnet.app.utils.L;

import app.backend.client.config.endpoint.ClientSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.login.session.AuthorizationService;

/**
 * Sends the user's MBB authorization with each request. Where no authorization can be had, the
 * request fails, unless the client suppresses authorization errors: then it goes out without.
 */
public class AuthorizationInterceptor implements Interceptor {
    private final AuthorizationService authorizationService;
    private final ClientSettings clientSettings;
    private final boolean suppressAuthErrors;

    public AuthorizationInterceptor(AuthorizationService authorizationService, ClientSettings clientSettings) {
        this(authorizationService, clientSettings, false);
    }

    public AuthorizationInterceptor(AuthorizationService authorizationService, ClientSettings clientSettings,
                                    boolean suppressAuthErrors) {
        this.authorizationService = authorizationService;
        this.clientSettings = clientSettings;
        this.suppressAuthErrors = suppressAuthErrors;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String header;
        try {
            header = authorizationService.obtainMbbAuthorization().getAccessToken(authorizationService)
                    .getPrefixedAccessToken();
        } catch (Exception e) {
            if (!suppressAuthErrors) {
                throw new IOException("No authorization for " + clientSettings, e);
            }
            L.w(e, "No authorization for %s; the request goes out without", clientSettings);
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", header).build());
    }
}
