/*
 * Produces the HTTP client for the mobile key service. get builds an AuthorizationInterceptor with
 * the mobile key client settings and a true flag, then passes it, with the session context and
 * endpoint, to BackendModule.createHttpClient. Unlike the mapping client, the builder setup lives
 * in that module method, so any connection specs, pinning or timeouts for this client are decided
 * there.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import backendclient.core.network.http.config.ApiEndpoints;
import app.backend.client.config.endpoint.ClientSettings;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

public final class BackendModule_ProvideHttpClientForMobileKeyServiceLayerFactory implements Factory {
    private final BackendModule module;
    private final Provider<SessionContext> sessionContextProvider;
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;

    private BackendModule_ProvideHttpClientForMobileKeyServiceLayerFactory(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        this.module = module;
        this.sessionContextProvider = sessionContextProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
    }

    public static BackendModule_ProvideHttpClientForMobileKeyServiceLayerFactory create(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        return new BackendModule_ProvideHttpClientForMobileKeyServiceLayerFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SessionContext context = this.sessionContextProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        this.debugLogManagerProvider.get();
        L.d("Provide new HTTP client (auth-error-suppressing!) instance for Mobile Key Service");
        // The mapping factory builds its AuthorizationInterceptor with the two-argument form.
        // Apart from the settings constant, the added true flag is the only difference in how the
        // two interceptors are constructed.
        AuthorizationInterceptor authorizationInterceptor = new AuthorizationInterceptor(authorizationService, ClientSettings.MOBILE_KEY_SERVICE, true);
        // The interceptor is created before the client and passed in whole. Each get call
        // therefore yields a new interceptor bound to the AuthorizationService resolved on that
        // same call.
        return Preconditions.checkNotNull(BackendModule.createHttpClient(context, ApiEndpoints.MOBILE_KEY_SERVICE, authorizationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
