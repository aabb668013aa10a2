/*
 * Assembles a WeProfileIdentityProvider from two parts, an IdentityKitAuthProvider and a
 * WeProfileUserProfileProvider. get() resolves the token validator, object mapper, debug log
 * manager and pending-email-login DAO, then builds both parts and wraps them. Each part receives
 * its own result from a separate call to AuthorizationModule.provideUnauthorizedRetrofitClient().
 * A new composite object is built on every get() call.
 */
package de.tellero.carnet.app.account.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityKitAuthProvider;
import de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.identity.WeProfileIdentityProvider;
import de.tellero.carnet.app.account.profile.provider.weprofile.WeProfileUserProfileProvider;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideIdentityKitProvidersFactory implements Factory<IdentityProvider> {
  private final AuthorizationModule module;

  /**
   * Only the IdentityKitAuthProvider uses the token validator. The profile provider never receives
   * it.
   */
  private final Provider<IdentityTokenValidator> identityTokenValidatorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private final Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider;

  private AuthorizationModule_ProvideIdentityKitProvidersFactory(AuthorizationModule module,
      Provider<IdentityTokenValidator> identityTokenValidatorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DebugLogManager> debugLogManagerProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider) {
    this.module = module;
    this.identityTokenValidatorProvider = identityTokenValidatorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
    this.pendingEmailLoginStateDAOProvider = pendingEmailLoginStateDAOProvider;
  }

  @Override
  public IdentityProvider get() {
    IdentityTokenValidator identityTokenValidator = identityTokenValidatorProvider.get();
    // One ObjectMapper instance from this call is shared by both parts built below.
    ObjectMapper objectMapper = objectMapperProvider.get();
    // the debug log manager is fetched but not used
    debugLogManagerProvider.get();
    // The pending-email-login DAO goes to the auth part alone.
    PendingEmailLoginStateDAO pendingEmailLoginStateDAO = pendingEmailLoginStateDAOProvider.get();
    // The static module method is called here and again on the next line. Whether both parts end
    // up with the same Retrofit client depends on that method, not on this factory.
    IdentityKitAuthProvider identityKitAuthProvider = new IdentityKitAuthProvider(identityTokenValidator, AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper, pendingEmailLoginStateDAO);
    WeProfileUserProfileProvider userProfileProvider = new WeProfileUserProfileProvider(AuthorizationModule.provideUnauthorizedRetrofitClient(), objectMapper);
    // Arguments are positional, with the auth provider first and the profile provider second.
    // checkNotNull throws a NullPointerException with the message below if the result is null.
    return Preconditions.checkNotNull(new WeProfileIdentityProvider(identityKitAuthProvider, userProfileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method only stores the module and providers. No provider is called until
   * get().
   */
  public static AuthorizationModule_ProvideIdentityKitProvidersFactory create(
      AuthorizationModule module,
      Provider<IdentityTokenValidator> identityTokenValidatorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DebugLogManager> debugLogManagerProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider) {
    return new AuthorizationModule_ProvideIdentityKitProvidersFactory(module, identityTokenValidatorProvider, objectMapperProvider, debugLogManagerProvider, pendingEmailLoginStateDAOProvider);
  }
}
