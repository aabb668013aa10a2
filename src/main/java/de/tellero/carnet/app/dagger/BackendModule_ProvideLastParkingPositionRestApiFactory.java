/*
 * Creates the last parking position REST API object through BackendModule.createRestApi, given
 * LastParkingPositionApi.class, an OkHttpClient and two ObjectMappers. Nothing is resolved until
 * get runs, and each get call asks all three providers again and passes their results straight
 * through.
 */
package de.tellero.carnet.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import parkingposition.core.backend.rest.api.LastParkingPositionApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BackendModule_ProvideLastParkingPositionRestApiFactory implements Factory {
    private final BackendModule module;
    private final Provider<OkHttpClient> retrofitClientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<ObjectMapper> wrappedRootObjectMapperProvider;

    private BackendModule_ProvideLastParkingPositionRestApiFactory(BackendModule module, Provider<OkHttpClient> retrofitClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
        this.module = module;
        this.retrofitClientProvider = retrofitClientProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.wrappedRootObjectMapperProvider = wrappedRootObjectMapperProvider;
    }

    public static BackendModule_ProvideLastParkingPositionRestApiFactory create(BackendModule module, Provider<OkHttpClient> retrofitClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ObjectMapper> wrappedRootObjectMapperProvider) {
        return new BackendModule_ProvideLastParkingPositionRestApiFactory(module, retrofitClientProvider, objectMapperProvider, wrappedRootObjectMapperProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The arguments are positional and two of them share the ObjectMapper type. The plain
        // mapper must stay third and the wrapped-root mapper fourth, because swapping them still
        // compiles but gives createRestApi each mapper in the other's place.
        return Preconditions.checkNotNull(BackendModule.createRestApi(LastParkingPositionApi.class, this.retrofitClientProvider.get(), this.objectMapperProvider.get(), this.wrappedRootObjectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
