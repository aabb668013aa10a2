/*
 * Produces a fresh OkHttpClient for SPIN management on every get() call. The session context and
 * authorization service are resolved through their providers first. AccountModule.createHttpClient
 * then receives an AuthorizationInterceptor using ClientSettings.DEFAULT and a
 * ConnectionStatusInterceptor tied to ApiEndpoints.SPIN_MANAGEMENT. Apart from that endpoint
 * constant and the log message, the steps match the other HTTP client factories of AccountModule
 * here.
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

public final class AccountModule_ProvideHttpClientSpinManagementFactory implements Factory<OkHttpClient> {
  private final AccountModule module;

  /**
   * This provider is not called at construction. It is called once per get(), and its result
   * reaches only the ConnectionStatusInterceptor.
   */
  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  /**
   * The constructor is private, so the static create method is the only way to obtain an instance.
   */
  private AccountModule_ProvideHttpClientSpinManagementFactory(AccountModule module,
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
    // Provider calls happen in declaration order. A failure in one stops the later ones, and no
    // client is built.
    SessionContext sessionContext = sessionContextProvider.get();
    AuthorizationService authorizationService = authorizationServiceProvider.get();
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    L.d("Provide new HTTP client instance for SPIN management");
    // The ConnectionStatusInterceptor is bound to SPIN_MANAGEMENT. The authorization interceptor
    // uses the same default client settings as the sibling factories. A null result from
    // createHttpClient becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(AccountModule.createHttpClient(new AuthorizationInterceptor(authorizationService, ClientSettings.DEFAULT), new ConnectionStatusInterceptor(sessionContext, ApiEndpoints.SPIN_MANAGEMENT), true), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideHttpClientSpinManagementFactory create(AccountModule module,
      Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DebugLogManager> debugLogManagerProvider) {
    return new AccountModule_ProvideHttpClientSpinManagementFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
  }
}
