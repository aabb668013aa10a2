package app.account.mbb.auth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import de.tellero.carnet.app.state.persistence.ClientIdDAO;

import common.annotation.marker.Generated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@Generated
public final class AuthClientFactory implements Factory<MbbAuthProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ClientIdDAO> clientIdDAOProvider;

  public AuthClientFactory(Provider<OkHttpClient> unauthorizedRetrofitClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ClientIdDAO> clientIdDAOProvider) {
    this.okHttpClientProvider = unauthorizedRetrofitClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clientIdDAOProvider = clientIdDAOProvider;
  }

  @Override
  public final MbbAuthProvider get() {
    return new MbbAuthProvider(okHttpClientProvider.get(), objectMapperProvider.get(), clientIdDAOProvider.get());
  }

  public static AuthClientFactory create(Provider<OkHttpClient> unauthorizedRetrofitClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ClientIdDAO> clientIdDAOProvider) {
    return new AuthClientFactory(unauthorizedRetrofitClientProvider, objectMapperProvider, clientIdDAOProvider);
  }
}
