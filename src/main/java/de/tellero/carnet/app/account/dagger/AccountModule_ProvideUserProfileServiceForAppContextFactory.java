/*
 * Builds a DefaultUserProfileService from the set of identity providers, the session context, the
 * authorization service and a VinAndUserProvider. The static create method stores the module and
 * four providers. Each get() resolves every provider in turn and passes the results positionally
 * to the constructor, so their order must match DefaultUserProfileService's parameter list. A new
 * service object comes back on every call.
 */
package de.tellero.carnet.app.account.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.profile.service.DefaultUserProfileService;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import java.util.Set;

import javax.inject.Provider;

import app.login.session.AuthorizationService;

public final class AccountModule_ProvideUserProfileServiceForAppContextFactory implements Factory<UserProfileService> {
  private final AccountModule module;

  /**
   * The whole identity-provider set arrives through one provider and is handed to the service as
   * is, including when it is empty.
   */
  private final Provider<Set<IdentityProvider>> identityProvidersProvider;

  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<VinAndUserProvider> vinAndUserProvider;

  private AccountModule_ProvideUserProfileServiceForAppContextFactory(AccountModule module,
      Provider<Set<IdentityProvider>> identityProvidersProvider,
      Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<VinAndUserProvider> vinAndUserProvider) {
    this.module = module;
    this.identityProvidersProvider = identityProvidersProvider;
    this.sessionContextProvider = sessionContextProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.vinAndUserProvider = vinAndUserProvider;
  }

  @Override
  public UserProfileService get() {
    Set<IdentityProvider> identityProviders = identityProvidersProvider.get();
    SessionContext sessionContext = sessionContextProvider.get();
    // This eagerly resolves an AuthorizationService, while the AuthorizationService factory in
    // this package eagerly resolves a UserProfileService. If those two factories were wired
    // straight to each other, the calls would recurse without end.
    AuthorizationService authorizationService = authorizationServiceProvider.get();
    VinAndUserProvider vinAndUser = vinAndUserProvider.get();
    // A constructor call never yields null in Java, so checkNotNull cannot fire here. It only
    // keeps the non-nullable provision contract.
    return Preconditions.checkNotNull(new DefaultUserProfileService(identityProviders, sessionContext, authorizationService, vinAndUser), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method stores references only. No provider runs until get().
   */
  public static AccountModule_ProvideUserProfileServiceForAppContextFactory create(
      AccountModule module, Provider<Set<IdentityProvider>> identityProvidersProvider,
      Provider<SessionContext> sessionContextProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<VinAndUserProvider> vinAndUserProvider) {
    return new AccountModule_ProvideUserProfileServiceForAppContextFactory(module, identityProvidersProvider, sessionContextProvider, authorizationServiceProvider, vinAndUserProvider);
  }
}
