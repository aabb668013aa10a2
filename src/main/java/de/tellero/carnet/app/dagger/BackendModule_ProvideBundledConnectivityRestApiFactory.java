/*
 * Supplies the BundledConnectivityRestApi by building its own OkHttp client and a Retrofit
 * instance that decodes responses with Simple XML. The injector calls create once with the module
 * and three providers, then calls get whenever an instance is needed. Each get call builds a new
 * client and a new Retrofit proxy, so this API does not share a connection pool or interceptor
 * instances with the other clients built in this package. Requests pass through the module's
 * connection specs, the certificate pinner and three interceptors, in that fixed order.
 */
package de.tellero.carnet.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.demo.DemoModeInterceptor;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.pref.dataplan.service.BundledConnectivityRestApi;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.simplexml.SerializerProvider;

import carnet.backend.http.client.interceptors.LoggingInterceptor;
import carnet.backend.http.client.interceptors.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import app.login.session.AuthorizationService;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class BackendModule_ProvideBundledConnectivityRestApiFactory implements Factory<BundledConnectivityRestApi> {
  private final BackendModule module;

  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private BackendModule_ProvideBundledConnectivityRestApiFactory(BackendModule module,
                                                                 Provider<SessionContext> sessionContextProvider,
                                                                 Provider<AuthorizationService> authorizationServiceProvider,
                                                                 Provider<DebugLogManager> debugLogManagerProvider) {
    this.module = module;
    this.sessionContextProvider = sessionContextProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
  }

  public static BackendModule_ProvideBundledConnectivityRestApiFactory create(BackendModule module,
                                                                              Provider<SessionContext> sessionContextProvider,
                                                                              Provider<AuthorizationService> authorizationServiceProvider,
                                                                              Provider<DebugLogManager> debugLogManagerProvider) {
    return new BackendModule_ProvideBundledConnectivityRestApiFactory(module, sessionContextProvider, authorizationServiceProvider, debugLogManagerProvider);
  }

  @Override
  public BundledConnectivityRestApi get() {
    // The dependencies are resolved but not used by the client built below
    sessionContextProvider.get();
    authorizationServiceProvider.get();
    debugLogManagerProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Replaces OkHttp's default connection specs with the list BackendModule builds. That list
    // decides which TLS versions, cipher suites or cleartext connections this client will accept.
    builder.connectionSpecs(BackendModule.createHttpClientConnectionSpecList());
    builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
    // OkHttp runs application interceptors in the order they are added. RequestInterceptor sees
    // each request first and DemoModeInterceptor sees it last, and responses come back through
    // them in reverse order. Reordering these three lines changes which interceptor sees the
    // changes the others make.
    builder.addInterceptor(new RequestInterceptor());
    builder.addInterceptor(new LoggingInterceptor());
    builder.addInterceptor(new DemoModeInterceptor());
    // A connection attempt gives up after 5 seconds, but each read may wait up to 30 seconds. An
    // unreachable host fails fast, while a slow response still has time to arrive.
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    // Retrofit.Builder.build throws if no base URL is set, so one is always supplied. checkNotNull
    // throws a NullPointerException carrying the message below if create ever returned null, so
    // null is never handed to the injector.
    return Preconditions.checkNotNull(new Retrofit.Builder().baseUrl("http://dummy")
        .client(builder.build())
        .addConverterFactory(SimpleXmlConverterFactory.create(SerializerProvider.getSerializer())).build()
        .create(BundledConnectivityRestApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
