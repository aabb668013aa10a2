package de.tellero.carnet.app;

import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;

/**
 * Sets ModApp's injected fields, which are package-private and so set from this package.
 */
public final class ModApp_MembersInjector {

  private ModApp_MembersInjector() {
  }

  public static void injectUserDAO(ModApp instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectPendingEmailLoginStateDAO(ModApp instance,
      PendingEmailLoginStateDAO pendingEmailLoginStateDAO) {
    instance.pendingEmailLoginStateDAO = pendingEmailLoginStateDAO;
  }
}
