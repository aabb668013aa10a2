/*
 * Supplies the DirectionsRestApi, a Retrofit client for the maps directions host that decodes JSON
 * with Gson. get builds a Gson instance with two custom adapters, then an OkHttp client with
 * certificate pinning and two interceptors, and joins them in a new Retrofit instance. Nothing is
 * injected, so each call is self-contained and builds fresh objects.
 */
package de.tellero.carnet.app.dagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.main.splitview.map.model.Status;
import de.tellero.carnet.app.main.splitview.map.model.converter.PolylineDeserializer;
import de.tellero.carnet.app.main.splitview.map.model.converter.StatusTypeAdapter;

import carnet.backend.http.client.interceptors.ApiKeyInterceptor;
import carnet.backend.http.client.interceptors.DirectionsInterceptor;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import carnet.maps.directions.service.api.DirectionsRestApi;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BackendModule_ProvideDirectionsRestApiFactory implements Factory<DirectionsRestApi> {
  private final BackendModule module;

  private BackendModule_ProvideDirectionsRestApiFactory(BackendModule module) {
    this.module = module;
  }

  public static BackendModule_ProvideDirectionsRestApiFactory create(BackendModule module) {
    return new BackendModule_ProvideDirectionsRestApiFactory(module);
  }

  @Override
  public DirectionsRestApi get() {
    // Type handled by the polyline deserializer
    Type type = new BackendModule.PolylineTypeToken().getType();
    // The type-token subclass captures the full generic type. The deserializer is therefore
    // registered for that exact parameterized type and not its raw class, so fields declared with
    // other type arguments are not routed to it. Status values go through StatusTypeAdapter.
    Gson gson = new GsonBuilder().registerTypeAdapter(Status.class, new StatusTypeAdapter())
        .registerTypeAdapter(type, new PolylineDeserializer()).create();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
    // ApiKeyInterceptor is added before DirectionsInterceptor, so it runs first on each outgoing
    // request and sees the response last.
    builder.addInterceptor(new ApiKeyInterceptor());
    builder.addInterceptor(new DirectionsInterceptor());
    // Connect and read both give up after 5 seconds. That read limit is shorter than the 30
    // seconds the backend clients in this package allow.
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    builder.readTimeout(5L, TimeUnit.SECONDS);
    return Preconditions.checkNotNull(new Retrofit.Builder().baseUrl("https://maps.googleapis.com")
        .client(builder.build()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        .create(DirectionsRestApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
