/*
 * Dagger members injector for SplashScreenActivity that holds providers for the user and pending
 * email login DAOs. injectMembers takes a fresh value from each provider and writes it into the
 * activity's fields. The static inject methods set a single field directly.
 */
package de.tellero.carnet.app.splash;

import dagger.MembersInjector;

import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector {
  /**
   * get is called on each injectMembers call, so whether instances are shared depends on the
   * provider's scoping.
   */
  private Provider<UserDAO> userDAOProvider;

  private Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDaoProvider;

  public SplashScreenActivity_MembersInjector(Provider<UserDAO> userDAOProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDaoProvider) {
    this.userDAOProvider = userDAOProvider;
    this.pendingEmailLoginStateDaoProvider = pendingEmailLoginStateDaoProvider;
  }

  public static SplashScreenActivity_MembersInjector create(Provider<UserDAO> userDAOProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDaoProvider) {
    return new SplashScreenActivity_MembersInjector(userDAOProvider, pendingEmailLoginStateDaoProvider);
  }

  /**
   * Sets the field directly without a provider, for callers that already hold the DAO.
   */
  public static void injectUserDAO(SplashScreenActivity instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Throws ClassCastException for any object that is not a SplashScreenActivity; subclasses such
    // as SplashScreenActivity_ are accepted.
    SplashScreenActivity targetInjectMember = ((SplashScreenActivity) instance);
    targetInjectMember.userDAO = (userDAOProvider.get());
    targetInjectMember.pendingEmailLoginStateDao = (pendingEmailLoginStateDaoProvider.get());
  }

  /**
   * Direct setter for the pending email login DAO, matching injectUserDAO.
   */
  public static void injectPendingEmailLoginStateDao(SplashScreenActivity instance,
      PendingEmailLoginStateDAO pendingEmailLoginStateDao) {
    instance.pendingEmailLoginStateDao = pendingEmailLoginStateDao;
  }
}
