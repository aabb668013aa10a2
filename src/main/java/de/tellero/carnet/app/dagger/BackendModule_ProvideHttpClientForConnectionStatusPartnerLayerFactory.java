/*
 * Supplies an OkHttpClient for connection-status requests. Unlike the legacy MSG client, it is
 * built inline here: the shared connection specs from BackendModule, the certificate pinner and a
 * single ConnectionStatusInterceptor. That interceptor receives the session context and the
 * CONNECTION_STATUS endpoint. Each get call creates a new client, and its interceptor keeps the
 * session context that was resolved during that call.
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

public final class BackendModule_ProvideHttpClientForConnectionStatusPartnerLayerFactory implements Factory<OkHttpClient> {
  private final BackendModule module;

  /**
   * Gives the session context that is handed to the interceptor each time get builds a client.
   */
  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private BackendModule_ProvideHttpClientForConnectionStatusPartnerLayerFactory(BackendModule module,
                                                                                Provider<SessionContext> sessionContextProvider,
                                                                                Provider<DebugLogManager> debugLogManagerProvider) {
    this.module = module;
    this.sessionContextProvider = sessionContextProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
  }

  public static BackendModule_ProvideHttpClientForConnectionStatusPartnerLayerFactory create(
      BackendModule module, Provider<SessionContext> sessionContextProvider,
      Provider<DebugLogManager> debugLogManagerProvider) {
    return new BackendModule_ProvideHttpClientForConnectionStatusPartnerLayerFactory(module, sessionContextProvider, debugLogManagerProvider);
  }

  @Override
  public OkHttpClient get() {
    // Resolved once per get and captured by the interceptor, so a client built earlier keeps the
    // context it was given.
    SessionContext sessionContext = sessionContextProvider.get();
    // Resolved but not used by the client
    debugLogManagerProvider.get();
    L.d("Provide new HTTP client instance for ConnectionStatus");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Uses the same connection spec list as the bundled connectivity client, so both accept the
    // same TLS settings.
    builder.connectionSpecs(BackendModule.createHttpClientConnectionSpecList());
    builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
    // This is the only interceptor, so every request through this client passes through
    // ConnectionStatusInterceptor. That interceptor is tied to the session context and endpoint
    // captured when the client was built.
    builder.addInterceptor(new ConnectionStatusInterceptor(sessionContext, ApiEndpoints.CONNECTION_STATUS));
    // Five seconds to connect but up to 30 seconds per read, the same split the bundled
    // connectivity client uses.
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    // OkHttpClient.Builder.build never returns null, so this check only keeps the provider's
    // non-null contract.
    return Preconditions.checkNotNull(builder.build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
