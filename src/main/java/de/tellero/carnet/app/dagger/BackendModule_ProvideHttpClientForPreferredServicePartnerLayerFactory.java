/*
 * Builds an OkHttpClient for the preferred service partner endpoint on each get call, with
 * connection specs, certificate pinning, a connection status interceptor, a 5-second connect
 * timeout and a 30-second read timeout. Unlike the other HTTP client factories here, it takes no
 * AuthorizationService, adds no token or authorization interceptor, and create receives only the
 * session context and debug log providers.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import backendclient.core.network.http.config.ApiEndpoints;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

public final class BackendModule_ProvideHttpClientForPreferredServicePartnerLayerFactory implements Factory {
    private final BackendModule module;
    private final Provider<SessionContext> sessionContextProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;

    private BackendModule_ProvideHttpClientForPreferredServicePartnerLayerFactory(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        this.module = module;
        this.sessionContextProvider = sessionContextProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
    }

    public static BackendModule_ProvideHttpClientForPreferredServicePartnerLayerFactory create(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        return new BackendModule_ProvideHttpClientForPreferredServicePartnerLayerFactory(module, sessionContextProvider, debugLogManagerProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SessionContext context = this.sessionContextProvider.get();
        this.debugLogManagerProvider.get();
        L.d("Provide new HTTP client instance for PreferredServicePartner");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(BackendModule.createHttpClientConnectionSpecList());
        builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
        // This is the only interceptor registered, so every request passes through
        // ConnectionStatusInterceptor alone before reaching the network. Adding authorization
        // would mean adding an interceptor here and an AuthorizationService provider to both the
        // constructor and create.
        builder.addInterceptor(new ConnectionStatusInterceptor(context, ApiEndpoints.PREFERRED_SERVICE_PARTNER));
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
