/*
 * Supplies the DestinationRestApi through BackendModule.createRestApi, the same shared helper the
 * climatisation, geofencing and honk-and-flash factories use. get pulls one OkHttpClient and two
 * ObjectMappers from their providers and passes them, with the interface class, to that helper.
 * create is called once by the injector, and every later get builds a new API object from whatever
 * instances the providers return at that moment.
 */
package de.tellero.carnet.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import carnet.remote.destination.api.DestinationRestApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BackendModule_ProvideDestinationRestApiFactory implements Factory<DestinationRestApi> {
  private final BackendModule module;

  private final Provider<OkHttpClient> retrofitClientProvider;

  /**
   * This provider and the wrapped-root provider share the ObjectMapper type. The constructor's
   * parameter order is the only thing that tells them apart.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ObjectMapper> wrappedRootObjectMapperProvider;

  private BackendModule_ProvideDestinationRestApiFactory(BackendModule module,
                                                         Provider<OkHttpClient> retrofitClientProvider,
                                                         Provider<ObjectMapper> objectMapperProvider,
                                                         Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrappedRootObjectMapperProvider = wrappedRootObjectMapperProvider;
  }

  public static BackendModule_ProvideDestinationRestApiFactory create(BackendModule module,
                                                                      Provider<OkHttpClient> retrofitClientProvider,
                                                                      Provider<ObjectMapper> objectMapperProvider,
                                                                      Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    return new BackendModule_ProvideDestinationRestApiFactory(module, retrofitClientProvider, objectMapperProvider, wrappedRootObjectMapperProvider);
  }

  @Override
  public DestinationRestApi get() {
    // All three providers are asked for their instances before createRestApi runs. If one of them
    // throws, no API object is created.
    OkHttpClient retrofitClient = retrofitClientProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    ObjectMapper wrappedRootObjectMapper = wrappedRootObjectMapperProvider.get();
    // The helper receives the plain mapper before the wrapped-root mapper. Passing them the other
    // way round would compile but would hand each mapper the other's role. A null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(BackendModule.createRestApi(DestinationRestApi.class, retrofitClient, objectMapper, wrappedRootObjectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
