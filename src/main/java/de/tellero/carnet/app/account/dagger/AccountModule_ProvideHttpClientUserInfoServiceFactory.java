/*
 * Creates an OkHttpClient for the user info service each time get() runs. It resolves the session
 * context and authorization service from their providers and logs the creation. It then passes
 * AccountModule.createHttpClient an AuthorizationInterceptor with ClientSettings.DEFAULT, a
 * ConnectionStatusInterceptor for ApiEndpoints.USER_INFO_SERVICE, and the flag true. The static
 * create method only records the providers, so resolution is deferred until the first get().
 */
package de.tellero.carnet.app.account.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.L;

import app.backend.client.config.endpoint.ClientSettings;
import backendclient.core.network.http.config.ApiEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

public final class AccountModule_ProvideHttpClientUserInfoServiceFactory implements Factory<OkHttpClient> {
  private final AccountModule module;

  private final Provider<SessionContext> sessionContextProvider;

  /**
   * The AuthorizationService from this provider goes only to the AuthorizationInterceptor built in
   * get().
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  /**
   * The constructor is private. Callers go through create, which takes the same four arguments in
   * the same order.
   */
  private AccountModule_ProvideHttpClientUserInfoServiceFactory(AccountModule module,
      Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DebugLogManager> debugLogManagerProvider) {
    this.module = module;
    this.sessionContextProvider = sessionContextProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves these again rather than caching them, so whatever the providers return
    // at call time is what the new client uses.
    SessionContext sessionContext = sessionContextProvider.get();
    AuthorizationService authorizationService = authorizationServiceProvider.get();
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    L.d("Provide new HTTP client instance for User info service");
    // The endpoint constant is the only per-service input to the connection status interceptor.
    // checkNotNull turns a null client into a NullPointerException with the message below.
    return Preconditions.checkNotNull(AccountModule.createHttpClient(new AuthorizationInterceptor(authorizationService, ClientSettings.DEFAULT), new ConnectionStatusInterceptor(sessionContext, ApiEndpoints.USER_INFO_SERVICE), true), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideHttpClientUserInfoServiceFactory create(AccountModule module,
      Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DebugLogManager> debugLogManagerProvider) {
    return new AccountModule_ProvideHttpClientUserInfoServiceFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
  }
}
