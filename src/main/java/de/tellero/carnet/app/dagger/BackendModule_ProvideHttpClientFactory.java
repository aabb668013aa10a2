/*
 * Supplies an OkHttpClient for the legacy MSG endpoints. get resolves the session context and the
 * authorization service and passes them, together with ApiEndpoints.LEGACY_MSG, to
 * BackendModule.createHttpClientForMBB, which builds the client. The debug log line is written on
 * each get, so debug output shows every time the injector asks for a new client.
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

public final class BackendModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final BackendModule module;

  /**
   * Gives the session context that createHttpClientForMBB receives as its first argument on each
   * get.
   */
  private final Provider<SessionContext> sessionContextProvider;

  /**
   * Gives the authorization service passed as the last argument to createHttpClientForMBB.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private BackendModule_ProvideHttpClientFactory(BackendModule module,
                                                 Provider<SessionContext> sessionContextProvider,
                                                 Provider<AuthorizationService> authorizationServiceProvider,
                                                 Provider<DebugLogManager> debugLogManagerProvider) {
    this.module = module;
    this.sessionContextProvider = sessionContextProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
  }

  public static BackendModule_ProvideHttpClientFactory create(BackendModule module,
                                                              Provider<SessionContext> sessionContextProvider,
                                                              Provider<AuthorizationService> authorizationServiceProvider,
                                                              Provider<DebugLogManager> debugLogManagerProvider) {
    return new BackendModule_ProvideHttpClientFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved before the log call, so a failing provider throws before
    // anything is logged.
    SessionContext sessionContext = sessionContextProvider.get();
    AuthorizationService authorizationService = authorizationServiceProvider.get();
    // Resolved but not used by the client
    debugLogManagerProvider.get();
    L.d("Provide new HTTP client instance for old MSG URLs");
    // createHttpClientForMBB takes the session context, then the LEGACY_MSG endpoint, then the
    // authorization service. checkNotNull turns a null client into a NullPointerException carrying
    // the message below, rather than injecting null.
    return Preconditions.checkNotNull(BackendModule.createHttpClientForMBB(sessionContext,
        ApiEndpoints.LEGACY_MSG, authorizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
