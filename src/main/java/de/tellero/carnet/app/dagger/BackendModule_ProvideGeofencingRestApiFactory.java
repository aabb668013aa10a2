/*
 * Supplies the GeofencingRestApi by delegating to BackendModule.createRestApi with an OkHttpClient
 * and two ObjectMappers taken from injected providers. The injector calls create once and get for
 * each instance it needs. Each get resolves the three dependencies again and asks the helper for a
 * new API object, so how far instances are shared is decided by those providers' own bindings.
 */
package de.tellero.carnet.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import carnet.geofencing.api.GeofencingRestApi;

public final class BackendModule_ProvideGeofencingRestApiFactory implements Factory<GeofencingRestApi> {
  private final BackendModule module;

  private final Provider<OkHttpClient> retrofitClientProvider;

  /**
   * The mapper passed to createRestApi in the plain-mapper position.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Has the same type as the field above. Only the constructor's argument order separates the two,
   * so swapping them compiles silently.
   */
  private final Provider<ObjectMapper> wrappedRootObjectMapperProvider;

  private BackendModule_ProvideGeofencingRestApiFactory(BackendModule module,
                                                        Provider<OkHttpClient> retrofitClientProvider,
                                                        Provider<ObjectMapper> objectMapperProvider,
                                                        Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrappedRootObjectMapperProvider = wrappedRootObjectMapperProvider;
  }

  public static BackendModule_ProvideGeofencingRestApiFactory create(BackendModule module,
                                                                     Provider<OkHttpClient> retrofitClientProvider,
                                                                     Provider<ObjectMapper> objectMapperProvider,
                                                                     Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
    return new BackendModule_ProvideGeofencingRestApiFactory(module, retrofitClientProvider, objectMapperProvider, wrappedRootObjectMapperProvider);
  }

  @Override
  public GeofencingRestApi get() {
    // Dependencies are fetched first and in this order. If a provider throws, the failure happens
    // before createRestApi is reached.
    OkHttpClient retrofitClient = retrofitClientProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    ObjectMapper wrappedRootObjectMapper = wrappedRootObjectMapperProvider.get();
    // Argument order matters: the interface class, the client, the plain mapper, then the
    // wrapped-root mapper. A null result is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(BackendModule.createRestApi(GeofencingRestApi.class, retrofitClient, objectMapper, wrappedRootObjectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
