/*
 * Builds an OkHttpClient for the mapping service on every get call, using the same connection
 * specs, certificate pinning, timeouts and demo-mode interceptor as the E2E client. It differs in
 * authorization: in place of a token interceptor it adds an AuthorizationInterceptor tied to the
 * mapping service client settings. The session context and authorization service providers are
 * resolved lazily inside get, after create has stored them.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.demo.DemoModeInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import backendclient.core.network.http.config.ApiEndpoints;
import app.backend.client.config.endpoint.ClientSettings;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

public final class BackendModule_ProvideHttpClientForMappingLayerFactory implements Factory {
    private final BackendModule module;
    private final Provider<SessionContext> sessionContextProvider;
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;

    private BackendModule_ProvideHttpClientForMappingLayerFactory(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        this.module = module;
        this.sessionContextProvider = sessionContextProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
    }

    public static BackendModule_ProvideHttpClientForMappingLayerFactory create(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        return new BackendModule_ProvideHttpClientForMappingLayerFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SessionContext context = this.sessionContextProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        this.debugLogManagerProvider.get();
        L.d("Provide new HTTP client instance for Mapping Service");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(BackendModule.createHttpClientConnectionSpecList());
        builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
        // Interceptors run in insertion order, so connection status is handled first, then
        // authorization, then demo mode. The connection interceptor takes
        // ApiEndpoints.MAPPING_SERVICE and the authorization interceptor takes
        // ClientSettings.MAPPING_SERVICE, and changing one constant does not change the other.
        builder.addInterceptor(new ConnectionStatusInterceptor(context, ApiEndpoints.MAPPING_SERVICE));
        builder.addInterceptor(new AuthorizationInterceptor(authorizationService, ClientSettings.MAPPING_SERVICE));
        builder.addInterceptor(new DemoModeInterceptor());
        // The 5-second connect and 30-second read limits replace OkHttp's 10-second defaults. A
        // response that stalls longer than 30 seconds between reads fails the call with a timeout.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
