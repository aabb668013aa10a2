/*
 * Supplies the GoogleGeocoderRestApiService, a Retrofit client for the maps host that uses Gson
 * for JSON. It runs over a pinned OkHttp client that adds the API key through an interceptor. No
 * dependencies are injected, and each get call builds a fresh Gson, client and proxy.
 */
package de.tellero.carnet.app.dagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.main.geocoder.service.GoogleGeocoderRestApiService;

import carnet.backend.http.client.interceptors.ApiKeyInterceptor;

import java.util.concurrent.TimeUnit;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BackendModule_ProvideGoogleGeocoderRestApiFactory implements Factory<GoogleGeocoderRestApiService> {
  private final BackendModule module;

  private BackendModule_ProvideGoogleGeocoderRestApiFactory(BackendModule module) {
    this.module = module;
  }

  public static BackendModule_ProvideGoogleGeocoderRestApiFactory create(BackendModule module) {
    return new BackendModule_ProvideGoogleGeocoderRestApiFactory(module);
  }

  @Override
  public GoogleGeocoderRestApiService get() {
    // The quoted characters are literal separators. Gson reads and writes dates as year-month-day,
    // a literal T, then hours, minutes and seconds, followed by a time-zone field. A string in any
    // other layout fails to parse as a Date.
    Gson gson = new GsonBuilder().setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ").create();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
    // ApiKeyInterceptor is the only interceptor, so every request made through this client passes
    // through it.
    builder.addInterceptor(new ApiKeyInterceptor());
    // Connect and read both time out after 5 seconds, so a slow geocoding response reaches the
    // caller as a timeout failure.
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    builder.readTimeout(5L, TimeUnit.SECONDS);
    return Preconditions.checkNotNull(new Retrofit.Builder()
        .baseUrl("https://maps.googleapis.com").client(builder.build())
        .addConverterFactory(GsonConverterFactory.create(gson)).build()
        .create(GoogleGeocoderRestApiService.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
