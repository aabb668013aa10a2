/*
 * Dagger injects DeleteDataManager's fields from four providers. injectMembers calls each provider
 * once per injection and writes the results into the manager's package-visible fields. The static
 * inject methods set one field each from a value passed in directly, bypassing the providers.
 */
package de.tellero.carnet.app.account.deletedata.manager;

import dagger.MembersInjector;

import de.tellero.carnet.app.account.profile.service.DeleteProfileDataService;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.backend.AccountManager;

import javax.inject.Provider;

import app.login.session.AuthorizationService;

/**
 * Sets DeleteDataManager's three service fields and its account manager.
 */
public final class DeleteDataManager_MembersInjector implements MembersInjector<DeleteDataManager> {
  private Provider<AuthorizationService> authorizationServiceProvider;

  private Provider<UserProfileService> userProfileServiceProvider;

  private Provider<DeleteProfileDataService> deleteProfileDataServiceProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers.
   */
  public DeleteDataManager_MembersInjector(Provider<AuthorizationService> authorizationServiceProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<DeleteProfileDataService> deleteProfileDataServiceProvider, Provider<AccountManager> accountManagerProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.deleteProfileDataServiceProvider = deleteProfileDataServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DeleteDataManager> create(Provider<AuthorizationService> authorizationServiceProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<DeleteProfileDataService> deleteProfileDataServiceProvider, Provider<AccountManager> accountManagerProvider) {
    return new DeleteDataManager_MembersInjector(authorizationServiceProvider, userProfileServiceProvider, deleteProfileDataServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(DeleteDataManager instance) {  
    // Every injection calls get() again; whether that yields a new or shared instance depends on
    // how each provider is bound. The four assignments do not depend on each other's order.
    instance.authorizationService = authorizationServiceProvider.get();
    instance.userProfileService = userProfileServiceProvider.get();
    instance.deleteProfileDataService = deleteProfileDataServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Overwrites just this field; the manager's other fields keep whatever values they had.
   */
  public static void injectAuthorizationService(DeleteDataManager instance, AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectUserProfileService(DeleteDataManager instance, UserProfileService userProfileService) {
    instance.userProfileService = userProfileService;
  }

  public static void injectDeleteProfileDataService(DeleteDataManager instance, DeleteProfileDataService deleteProfileDataService) {
    instance.deleteProfileDataService = deleteProfileDataService;
  }
}
