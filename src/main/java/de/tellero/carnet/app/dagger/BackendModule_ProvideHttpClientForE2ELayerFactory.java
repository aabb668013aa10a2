/*
 * Assembles an OkHttpClient for the E2E diagnose endpoint whenever get is called. The static
 * create method only stores the dependency providers, and get resolves them on each call, then
 * sets connection specs, certificate pinning, three interceptors and timeouts on a new builder.
 * Callers receive an Object and must cast it to OkHttpClient.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.demo.DemoModeInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import backendclient.core.network.http.config.ApiEndpoints;
import backendclient.core.network.http.config.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

public final class BackendModule_ProvideHttpClientForE2ELayerFactory implements Factory {
    private final BackendModule module;
    private final Provider<SessionContext> sessionContextProvider;
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;

    private BackendModule_ProvideHttpClientForE2ELayerFactory(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        this.module = module;
        this.sessionContextProvider = sessionContextProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory. No provider is
     * invoked here, which defers every dependency lookup until get runs.
     */
    public static BackendModule_ProvideHttpClientForE2ELayerFactory create(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        return new BackendModule_ProvideHttpClientForE2ELayerFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SessionContext context = this.sessionContextProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        this.debugLogManagerProvider.get();
        L.d("Provide new HTTP client instance for E2E Diagnose");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(BackendModule.createHttpClientConnectionSpecList());
        builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
        // OkHttp runs application interceptors in the order they are added.
        // ConnectionStatusInterceptor therefore sees each request before TokenInterceptor and
        // DemoModeInterceptor do, and reordering these three lines changes what each one observes.
        builder.addInterceptor(new ConnectionStatusInterceptor(context, ApiEndpoints.E2E_DIAGNOSE));
        builder.addInterceptor(new TokenInterceptor(authorizationService));
        builder.addInterceptor(new DemoModeInterceptor());
        // These limits replace OkHttp's 10-second defaults with a 5-second connect and a 30-second
        // read timeout. The write timeout keeps its default.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // OkHttp's build does not return null, so this check only turns an unexpected null into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
