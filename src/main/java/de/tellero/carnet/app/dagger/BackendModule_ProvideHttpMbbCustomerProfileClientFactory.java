/*
 * Supplies the HTTP client for the old MSG endpoints through BackendModule.createHttpClientForMBB,
 * mirroring the MAL MSG factory but with ApiEndpoints.OLD_MSG_URLS in place of the newer constant.
 * create only stores the providers, while get resolves the session context and authorization
 * service on each call and hands them to the module method.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import backendclient.core.network.http.config.ApiEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

public final class BackendModule_ProvideHttpMbbCustomerProfileClientFactory implements Factory {
    private final BackendModule module;
    private final Provider<SessionContext> sessionContextProvider;
    private final Provider<AuthorizationService> authorizationServiceProvider;
    private final Provider<DebugLogManager> debugLogManagerProvider;

    private BackendModule_ProvideHttpMbbCustomerProfileClientFactory(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        this.module = module;
        this.sessionContextProvider = sessionContextProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.debugLogManagerProvider = debugLogManagerProvider;
    }

    public static BackendModule_ProvideHttpMbbCustomerProfileClientFactory create(BackendModule module, Provider<SessionContext> sessionContextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<DebugLogManager> debugLogManagerProvider) {
        return new BackendModule_ProvideHttpMbbCustomerProfileClientFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
    }

    @Override
    public final Object get() {
        SessionContext context = this.sessionContextProvider.get();
        AuthorizationService authorizationService = this.authorizationServiceProvider.get();
        this.debugLogManagerProvider.get();
        L.d("Provide new HTTP client instance for old MSG URLs");
        // Because both clients come from the same shared module method, any change to
        // createHttpClientForMBB affects this client and the MAL MSG one alike. checkNotNull
        // raises a NullPointerException with the message if that method returns null.
        return Preconditions.checkNotNull(BackendModule.createHttpClientForMBB(context, ApiEndpoints.OLD_MSG_URLS, authorizationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
