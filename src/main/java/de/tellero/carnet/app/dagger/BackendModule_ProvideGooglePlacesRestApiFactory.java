/*
 * Supplies the GooglePlacesRestApiService with the same setup as the geocoder factory: Gson with a
 * fixed date pattern, a pinned OkHttp client, a single API-key interceptor and 5-second timeouts.
 * Nothing is injected, and each get call builds new Gson, client and Retrofit objects.
 */
package de.tellero.carnet.app.dagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.main.search.service.GooglePlacesRestApiService;

import carnet.backend.http.client.interceptors.ApiKeyInterceptor;

import java.util.concurrent.TimeUnit;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BackendModule_ProvideGooglePlacesRestApiFactory implements Factory<GooglePlacesRestApiService> {
  private final BackendModule module;

  private BackendModule_ProvideGooglePlacesRestApiFactory(BackendModule module) {
    this.module = module;
  }

  public static BackendModule_ProvideGooglePlacesRestApiFactory create(BackendModule module) {
    return new BackendModule_ProvideGooglePlacesRestApiFactory(module);
  }

  @Override
  public GooglePlacesRestApiService get() {
    // The quoted characters in the pattern are literal separators. Dates must be year-month-day, a
    // literal T, hours, minutes and seconds, then a time-zone field, or Gson fails to parse them.
    Gson gson = new GsonBuilder().setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ").create();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.certificatePinner(CertificatePinnerFactory.createCertificatePinner());
    // This is the only interceptor, so the API key is added to every request this client sends.
    builder.addInterceptor(new ApiKeyInterceptor());
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    builder.readTimeout(5L, TimeUnit.SECONDS);
    // Retrofit needs a base URL before build. The checkNotNull wrapper turns a null proxy into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(new Retrofit.Builder()
        .baseUrl("https://maps.googleapis.com").client(builder.build())
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(GooglePlacesRestApiService.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
