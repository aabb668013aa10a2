/*
 * Supplies the ClimatisationRestApi by passing an HTTP client and two Jackson ObjectMappers, taken
 * from their providers, to BackendModule.createRestApi. The injector builds this factory once
 * through create and calls get whenever the API is needed. Each call resolves all three
 * dependencies again and asks createRestApi for a new API object. Whether the client and the
 * mappers are shared instances depends on how their own bindings are provided.
 */
package de.tellero.carnet.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import carnet.remote.vehicle.climatisation.service.api.ClimatisationRestApi;

public final class BackendModule_ProvideClimatisationRestApiFactory implements Factory<ClimatisationRestApi> {
  private final BackendModule module;

  private final Provider<OkHttpClient> retrofitClientProvider;

  /**
   * Both ObjectMapper providers have the same type. Only their position in create and the
   * constructor keeps them apart, so swapping the arguments silently swaps the mappers without any
   * compile error.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ObjectMapper> wrappedRootObjectMapperProvider;

  private BackendModule_ProvideClimatisationRestApiFactory(BackendModule module,
                                                           Provider<OkHttpClient> retrofitClientProvider,
                                                           Provider<ObjectMapper> objectMapperProvider,
                                                           Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrappedRootObjectMapperProvider = wrappedRootObjectMapperProvider;
  }

  public static BackendModule_ProvideClimatisationRestApiFactory create(BackendModule module,
                                                                        Provider<OkHttpClient> retrofitClientProvider,
                                                                        Provider<ObjectMapper> objectMapperProvider,
                                                                        Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    return new BackendModule_ProvideClimatisationRestApiFactory(module, retrofitClientProvider, objectMapperProvider, wrappedRootObjectMapperProvider);
  }

  @Override
  public ClimatisationRestApi get() {
    // The three dependencies are resolved in a fixed order before the call. If any provider
    // throws, get stops before an API object is built.
    OkHttpClient retrofitClient = retrofitClientProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    ObjectMapper wrappedRootObjectMapper = wrappedRootObjectMapperProvider.get();
    // createRestApi takes the API interface class first, then the client, the plain mapper and the
    // wrapped-root mapper. Keeping this argument order is what pairs each mapper with its role.
    return Preconditions.checkNotNull(BackendModule.createRestApi(ClimatisationRestApi.class, retrofitClient, objectMapper, wrappedRootObjectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
