/*
 * Supplies the HonkAndFlashRestApi through BackendModule.createRestApi, using an OkHttpClient and
 * two ObjectMappers taken from injected providers. create stores the module and the providers
 * once. Each get resolves the dependencies in order and builds a new API object, so whether
 * instances are reused depends only on how the providers are bound.
 */
package de.tellero.carnet.app.dagger;

import carnet.remote.honk.api.HonkAndFlashRestApi;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BackendModule_ProvideHonkAndFlashRestApiFactory implements Factory<HonkAndFlashRestApi> {
  private final BackendModule module;

  private final Provider<OkHttpClient> retrofitClientProvider;

  /**
   * Paired with the wrapped-root provider below, which has the same type. The constructor keeps
   * them apart by position alone.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ObjectMapper> wrappedRootObjectMapperProvider;

  private BackendModule_ProvideHonkAndFlashRestApiFactory(BackendModule module,
                                                          Provider<OkHttpClient> retrofitClientProvider,
                                                          Provider<ObjectMapper> objectMapperProvider,
                                                          Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrappedRootObjectMapperProvider = wrappedRootObjectMapperProvider;
  }

  public static BackendModule_ProvideHonkAndFlashRestApiFactory create(BackendModule module,
                                                                       Provider<OkHttpClient> retrofitClientProvider,
                                                                       Provider<ObjectMapper> objectMapperProvider,
                                                                       Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    return new BackendModule_ProvideHonkAndFlashRestApiFactory(module, retrofitClientProvider, objectMapperProvider, wrappedRootObjectMapperProvider);
  }

  @Override
  public HonkAndFlashRestApi get() {
    // Providers are queried before the helper is called. A provider that throws ends get before
    // any API object exists.
    OkHttpClient retrofitClient = retrofitClientProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    ObjectMapper wrappedRootObjectMapper = wrappedRootObjectMapperProvider.get();
    // The helper receives the interface class, the client, the plain mapper and then the
    // wrapped-root mapper. Swapping the mappers would compile but change which one each role
    // receives. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(BackendModule.createRestApi(HonkAndFlashRestApi.class, retrofitClient, objectMapper, wrappedRootObjectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
