/*
 * Builds an OkHttpClient for the secondary-user-management endpoint. The static create method only
 * stores the module and three providers. Each get() call resolves the session context and
 * authorization service, writes a debug log line, and has AccountModule.createHttpClient wrap a
 * new AuthorizationInterceptor and a ConnectionStatusInterceptor bound to
 * ApiEndpoints.SECONDARY_USER_MANAGEMENT. The SPIN-management and user-info factories in this
 * package follow the same steps and differ only in the endpoint constant and the log text.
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

public final class AccountModule_ProvideHttpClientSecondaryUserManagementFactory implements Factory<OkHttpClient> {
  private final AccountModule module;

  /**
   * The factory holds providers rather than resolved values, so nothing is built when it is
   * constructed, and every get() call asks each provider again.
   */
  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private AccountModule_ProvideHttpClientSecondaryUserManagementFactory(AccountModule module,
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
    // All dependencies are resolved before any interceptor is built, so an exception from a
    // provider escapes before the log line is written and before createHttpClient runs.
    SessionContext sessionContext = sessionContextProvider.get();
    AuthorizationService authorizationService = authorizationServiceProvider.get();
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    L.d("Provide new HTTP client instance for Secondary User management");
    // Both interceptors are created again on every call. If createHttpClient returns null,
    // checkNotNull throws a NullPointerException carrying the message below instead of returning
    // null.
    return Preconditions.checkNotNull(AccountModule.createHttpClient(new AuthorizationInterceptor(authorizationService, ClientSettings.DEFAULT), new ConnectionStatusInterceptor(sessionContext, ApiEndpoints.SECONDARY_USER_MANAGEMENT), true), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideHttpClientSecondaryUserManagementFactory create(
      AccountModule module, Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<DebugLogManager> debugLogManagerProvider) {
    return new AccountModule_ProvideHttpClientSecondaryUserManagementFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
  }
}
