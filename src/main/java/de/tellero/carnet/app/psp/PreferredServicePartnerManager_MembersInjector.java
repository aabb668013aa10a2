package de.tellero.carnet.app.psp;

import dagger.MembersInjector;

import de.tellero.carnet.app.account.profile.UserProfileUpdateManager;
import de.tellero.carnet.app.analytics.AnalyticsManager;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.fod.FodManager;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.psp.service.DealerAppointService;
import de.tellero.carnet.app.psp.service.OtvService;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerListTransformer;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerService;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.utils.StringFormatter;

import javax.inject.Provider;

/**
 * Sets the 15 fields of PreferredServicePartnerManager, from the component's providers.
 */
public final class PreferredServicePartnerManager_MembersInjector implements MembersInjector<PreferredServicePartnerManager> {
  private final Provider<SessionContext> sessionContextProvider;

  private final Provider<PreferredServicePartnerService> preferredServicePartnerServiceProvider;

  private final Provider<PreferredServicePartnerListTransformer> servicePartnerListTransformerProvider;

  private final Provider<UserProfileUpdateManager> userProfileUpdateManagerProvider;

  private final Provider<DataSyncManager> dataSyncManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppPreferences_> preferencesProvider;

  private final Provider<Demonstrator> demonstratorProvider;

  private final Provider<DebugLogManager> debugLogManagerProvider;

  private final Provider<DealerAppointService> dealerAppointServiceProvider;

  private final Provider<OtvService> otvServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FodManager> fodManagerProvider;

  private final Provider<DebugPreferences_> debugPreferencesProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public PreferredServicePartnerManager_MembersInjector(
      Provider<SessionContext> sessionContextProvider,
      Provider<PreferredServicePartnerService> preferredServicePartnerServiceProvider,
      Provider<PreferredServicePartnerListTransformer> servicePartnerListTransformerProvider,
      Provider<UserProfileUpdateManager> userProfileUpdateManagerProvider,
      Provider<DataSyncManager> dataSyncManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppPreferences_> preferencesProvider,
      Provider<Demonstrator> demonstratorProvider,
      Provider<DebugLogManager> debugLogManagerProvider,
      Provider<DealerAppointService> dealerAppointServiceProvider,
      Provider<OtvService> otvServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FodManager> fodManagerProvider,
      Provider<DebugPreferences_> debugPreferencesProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    this.sessionContextProvider = sessionContextProvider;
    this.preferredServicePartnerServiceProvider = preferredServicePartnerServiceProvider;
    this.servicePartnerListTransformerProvider = servicePartnerListTransformerProvider;
    this.userProfileUpdateManagerProvider = userProfileUpdateManagerProvider;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.demonstratorProvider = demonstratorProvider;
    this.debugLogManagerProvider = debugLogManagerProvider;
    this.dealerAppointServiceProvider = dealerAppointServiceProvider;
    this.otvServiceProvider = otvServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.fodManagerProvider = fodManagerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<PreferredServicePartnerManager> create(
      Provider<SessionContext> sessionContextProvider,
      Provider<PreferredServicePartnerService> preferredServicePartnerServiceProvider,
      Provider<PreferredServicePartnerListTransformer> servicePartnerListTransformerProvider,
      Provider<UserProfileUpdateManager> userProfileUpdateManagerProvider,
      Provider<DataSyncManager> dataSyncManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppPreferences_> preferencesProvider,
      Provider<Demonstrator> demonstratorProvider,
      Provider<DebugLogManager> debugLogManagerProvider,
      Provider<DealerAppointService> dealerAppointServiceProvider,
      Provider<OtvService> otvServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FodManager> fodManagerProvider,
      Provider<DebugPreferences_> debugPreferencesProvider,
      Provider<StringFormatter> stringFormatterProvider) {
    return new PreferredServicePartnerManager_MembersInjector(sessionContextProvider, preferredServicePartnerServiceProvider, servicePartnerListTransformerProvider, userProfileUpdateManagerProvider, dataSyncManagerProvider, analyticsManagerProvider, preferencesProvider, demonstratorProvider, debugLogManagerProvider, dealerAppointServiceProvider, otvServiceProvider, accountManagerProvider, fodManagerProvider, debugPreferencesProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(PreferredServicePartnerManager instance) {
    instance.sessionContext = sessionContextProvider.get();
    instance.preferredServicePartnerService = preferredServicePartnerServiceProvider.get();
    instance.servicePartnerListTransformer = servicePartnerListTransformerProvider.get();
    instance.userProfileUpdateManager = userProfileUpdateManagerProvider.get();
    instance.dataSyncManager = dataSyncManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.demonstrator = demonstratorProvider.get();
    instance.debugLogManager = debugLogManagerProvider.get();
    instance.dealerAppointService = dealerAppointServiceProvider.get();
    instance.otvService = otvServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.fodManager = fodManagerProvider.get();
    instance.debugPreferences = debugPreferencesProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }
}
