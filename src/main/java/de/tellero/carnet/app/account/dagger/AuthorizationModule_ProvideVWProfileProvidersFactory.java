/*
 * Assembles one IdentityProvider per get() call by pairing an authorization provider with a user
 * profile provider. Both get a Retrofit client from the module's static unauthorized-client method
 * and share the single ObjectMapper taken from its provider. The static create() only stores the
 * providers, so nothing is resolved until get() runs.
 */
package de.tellero.carnet.app.account.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.account.authorization.provider.vwprofile.VwProfileAuthorizationProvider;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.identity.VWProfileIdentityProvider;
import de.tellero.carnet.app.account.profile.provider.vwprofile.VWProfileUserProfileProvider;
import de.tellero.carnet.app.log.DebugLogManager;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideVWProfileProvidersFactory implements Factory<IdentityProvider> {
  private final AuthorizationModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private AuthorizationModule_ProvideVWProfileProvidersFactory(AuthorizationModule module, 
      Provider<ObjectMapper> objectMapperProvider, Provider<DebugLogManager> debugLogManagerProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
  }

  @Override
  public IdentityProvider get() {
    ObjectMapper objectMapper = objectMapperProvider.get();
    debugLogManagerProvider.get();
    // Each provider gets its own call to provideUnauthorizedRetrofitClient(), while both use the
    // same objectMapper instance read once above.
    VwProfileAuthorizationProvider authorizationProvider = new VwProfileAuthorizationProvider(
        AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper);
    VWProfileUserProfileProvider userProfileProvider = new VWProfileUserProfileProvider(
        AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper);
    // checkNotNull throws a NullPointerException with this message on a null value; a freshly
    // constructed object is never null, so this always returns the new identity provider.
    return Preconditions.checkNotNull(
        new VWProfileIdentityProvider(authorizationProvider, userProfileProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the arguments; the providers are first queried inside get(), once per call.
   */
  public static AuthorizationModule_ProvideVWProfileProvidersFactory create(AuthorizationModule module, 
      Provider<ObjectMapper> objectMapperProvider, Provider<DebugLogManager> debugLogManagerProvider) {
    return new AuthorizationModule_ProvideVWProfileProvidersFactory(module, objectMapperProvider, debugLogManagerProvider);
  }
}
