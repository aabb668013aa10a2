package de.tellero.carnet.app;

import dagger.MembersInjector;

import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;

import javax.inject.Provider;

public final class ModApp_MembersInjector implements MembersInjector<ModApp> {
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider;

  public ModApp_MembersInjector(Provider<UserDAO> userDAOProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider) {
    this.userDAOProvider = userDAOProvider;
    this.pendingEmailLoginStateDAOProvider = pendingEmailLoginStateDAOProvider;
  }

  public static ModApp_MembersInjector create(Provider<UserDAO> userDAOProvider,
      Provider<PendingEmailLoginStateDAO> pendingEmailLoginStateDAOProvider) {
    return new ModApp_MembersInjector(userDAOProvider, pendingEmailLoginStateDAOProvider);
  }

  @Override
  public void injectMembers(ModApp instance) {
    instance.userDAO = userDAOProvider.get();
    instance.pendingEmailLoginStateDAO = pendingEmailLoginStateDAOProvider.get();
  }
}
