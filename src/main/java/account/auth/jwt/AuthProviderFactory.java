package account.auth.jwt;

import com.fasterxml.jackson.databind.ObjectMapper;

import common.annotation.marker.Generated;

import dagger.internal.Factory;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@Generated
public final class AuthProviderFactory implements Factory<PublicKeyFetcher> {
   private final Provider<ObjectMapper> objectMapperProvider;
   private final Provider<OkHttpClient> okHttpClientProvider;

   public AuthProviderFactory(Provider<OkHttpClient> unauthorizedRetrofitClientProvider, Provider<ObjectMapper> objectMapperProvider) {
      this.okHttpClientProvider = unauthorizedRetrofitClientProvider;
      this.objectMapperProvider = objectMapperProvider;
   }

   @Override
   public final PublicKeyFetcher get() {
      return new PublicKeyFetcher(this.okHttpClientProvider.get(), this.objectMapperProvider.get());
   }

   public static AuthProviderFactory create(Provider<OkHttpClient> unauthorizedRetrofitClientProvider, Provider<ObjectMapper> objectMapperProvider) {
      return new AuthProviderFactory(unauthorizedRetrofitClientProvider, objectMapperProvider);
   }
}
