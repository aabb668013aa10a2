/*
 * Supplies a PublicKeyFetcher built from an unauthorized Retrofit client and an ObjectMapper. Each
 * get() calls the debug log manager and object mapper providers, then constructs a new fetcher.
 */
package de.tellero.carnet.app.account.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.log.DebugLogManager;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory implements Factory<PublicKeyFetcher> {
  private final AuthorizationModule module;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The constructor is private, so instances come only from create, which stores the providers
   * without calling them.
   */
  private AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory(
      AuthorizationModule module, Provider<DebugLogManager> debugLogManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.debugLogManagerProvider = debugLogManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PublicKeyFetcher get() {
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    // The Retrofit client comes from a static call made on every get(), not from an injected
    // provider. Changing the graph's Retrofit bindings therefore does not reach this fetcher.
    return Preconditions.checkNotNull(new PublicKeyFetcher(AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory create(
      AuthorizationModule module, Provider<DebugLogManager> debugLogManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory(module, debugLogManagerProvider, objectMapperProvider);
  }
}
