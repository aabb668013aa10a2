/*
 * Builds an AuthorizationService from the identity-provider set, an AuthService, a
 * UserProfileService, the session context and a UserDAO. The static create method captures the
 * module and five providers. Each get() resolves them in declaration order and hands them to a new
 * AuthorizationService.
 */
package de.tellero.carnet.app.account.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.persistence.UserDAO;

import java.util.Set;

import javax.inject.Provider;

import app.login.session.AuthorizationService;

import auth.flow.AuthService;

public final class AuthorizationModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final AuthorizationModule module;

  private final Provider<Set<IdentityProvider>> identityProvidersProvider;

  /**
   * The field is typed as the AuthService interface. The MBB authorization factory in this package
   * produces one such AuthService, an MbbAuthProvider.
   */
  private final Provider<AuthService> mbbAuthorizationProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<UserDAO> userDAOProvider;

  private AuthorizationModule_ProvideAuthorizationServiceFactory(AuthorizationModule module,
      Provider<Set<IdentityProvider>> identityProvidersProvider,
      Provider<AuthService> mbbAuthorizationProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<SessionContext> sessionContextProvider, Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.identityProvidersProvider = identityProvidersProvider;
    this.mbbAuthorizationProvider = mbbAuthorizationProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.sessionContextProvider = sessionContextProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public AuthorizationService get() {
    // A provider that throws stops resolution at that point, before any later provider runs and
    // before the service is constructed.
    Set<IdentityProvider> identityProviders = identityProvidersProvider.get();
    AuthService mbbAuthorization = mbbAuthorizationProvider.get();
    // The UserProfileService is resolved here, while the profile-service factory resolves an
    // AuthorizationService. The two cannot both obtain each other eagerly through direct factory
    // wiring.
    UserProfileService userProfileService = userProfileServiceProvider.get();
    SessionContext sessionContext = sessionContextProvider.get();
    UserDAO userDAO = userDAOProvider.get();
    // All five argument types differ, so putting the arguments in the wrong order fails to compile
    // rather than silently swapping values. Every call returns a new AuthorizationService.
    return Preconditions.checkNotNull(new AuthorizationService(identityProviders, mbbAuthorization, userProfileService, sessionContext, userDAO), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideAuthorizationServiceFactory create(
      AuthorizationModule module, Provider<Set<IdentityProvider>> identityProvidersProvider,
      Provider<AuthService> mbbAuthorizationProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<SessionContext> sessionContextProvider, Provider<UserDAO> userDAOProvider) {
    return new AuthorizationModule_ProvideAuthorizationServiceFactory(module, identityProvidersProvider, mbbAuthorizationProvider, userProfileServiceProvider, sessionContextProvider, userDAOProvider);
  }
}
