package de.tellero.carnet.app.dagger;

import android.content.Context;

import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.ModApp_MembersInjector;

import de.tellero.carnet.app.splash.SplashScreenActivity;
import de.tellero.carnet.app.splash.SplashScreenActivity_MembersInjector;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.utils.Configuration_;

/**
 * The app's object graph, written by hand: it keeps one instance of each singleton and sets the
 * injected fields of the classes that ask for them.
 */
public final class AppComponent {
    private final UserDAO userDAO = new UserDAO();
    private final PendingEmailLoginStateDAO pendingEmailLoginStateDAO = new PendingEmailLoginStateDAO();
    private SessionContext sessionContext;

    AppComponent() {
    }

    public void inject(SplashScreenActivity splashScreenActivity) {
        SplashScreenActivity_MembersInjector.create(() -> userDAO, () -> pendingEmailLoginStateDAO)
                .injectMembers(splashScreenActivity);
    }

    /** The session of the app: its stage from the settings, the current user and its tokens. */
    public synchronized SessionContext getSessionContext(Context context) {
        if (sessionContext == null) {
            sessionContext = new SessionContext(Configuration_.getInstance_(context));
        }
        return sessionContext;
    }

    private de.tellero.carnet.app.log.DebugLogManager debugLogManager;
    private de.tellero.carnet.app.evreza.service.EvreZaServiceModule evreZaServices;

    /** The debug log of backend calls, one for the app. */
    public synchronized de.tellero.carnet.app.log.DebugLogManager getDebugLogManager() {
        if (debugLogManager == null) {
            debugLogManager = new de.tellero.carnet.app.log.DebugLogManager();
        }
        return debugLogManager;
    }

    /** The digital key's backend services, on the current stage's mobile key backend, through its client factory. */
    public synchronized de.tellero.carnet.app.evreza.service.EvreZaServiceModule evreZaServices() {
        if (evreZaServices == null) {
            String stage = de.tellero.carnet.app.utils.Configuration.get("stage.current");
            Context context = ModApp.getAppContext();
            evreZaServices = new de.tellero.carnet.app.evreza.service.EvreZaServiceModule((okhttp3.OkHttpClient) BackendModule_ProvideHttpClientForMobileKeyServiceLayerFactory
                    .create(null, () -> getSessionContext(context), () -> getAuthorizationService(context), this::getDebugLogManager).get(),
                    de.tellero.carnet.app.utils.Configuration.get("mobileKey.url." + stage));
        }
        return evreZaServices;
    }

    public void inject(de.tellero.carnet.app.evreza.manager.EvreZaManager3 evreZaManager) {
        de.tellero.carnet.app.evreza.service.EvreZaServiceModule services = evreZaServices();
        de.tellero.carnet.app.evreza.manager.EvreZaManagerMembersInjector.create(services::mobileKeyService,
                services::mobileDeviceMgmtService, this::getDebugLogManager,
                () -> getSessionContext(evreZaManager.context)).injectMembers(evreZaManager);
    }

    public void inject(de.tellero.carnet.app.evreza.manager.EvreZaManager evreZaManager) {
        de.tellero.carnet.app.evreza.service.EvreZaServiceModule services = evreZaServices();
        de.tellero.carnet.app.evreza.manager.EvreZaManagerMembersInjector2.create(services::mobileKeyService,
                services::renewalService, services::tuiService, services::vtanService, services::invitationService,
                this::getDebugLogManager, () -> getSessionContext(evreZaManager.context)).injectMembers(evreZaManager);
    }

    public void inject(de.tellero.carnet.app.evreza.manager.TrustedDeviceManager trustedDeviceManager) {
        de.tellero.carnet.app.evreza.manager.TrustedDeviceManagerInjector.create(
                evreZaServices()::trustedDeviceService, this::getDebugLogManager,
                () -> getSessionContext(trustedDeviceManager.context)).injectMembers(trustedDeviceManager);
    }

    /** The document consent backend of the session's stage ("consent.url.<stage>" in the settings). */
    public de.tellero.carnet.app.account.consent.service.ConsentRestApi consentRestApi(Context context) {
        return restApi(context, "consent.url.", de.tellero.carnet.app.account.consent.service.ConsentRestApi.class, new okhttp3.OkHttpClient());
    }

    /** The document consent service of the session, through its factory. */
    public de.tellero.carnet.app.account.consent.service.DocumentConsentService documentConsentService(Context context) {
        return (de.tellero.carnet.app.account.consent.service.DocumentConsentService) de.tellero.carnet.app.account.consent.service.DocumentConsentService_Factory
                .create(() -> consentRestApi(context), de.tellero.carnet.app.backend.CancelJobsContext::new,
                        () -> getSessionContext(context), () -> getSessionContext(context)).get();
    }

    /**
     * The delete-data backend of the session's stage ("deleteData.url.<stage>" in the settings), on
     * the customer profile client, which sends the user's MBB authorization.
     */
    public de.tellero.carnet.app.account.profile.service.DeleteProfileDataRestApi deleteProfileDataRestApi(Context context) {
        return restApi(context, "deleteData.url.", de.tellero.carnet.app.account.profile.service.DeleteProfileDataRestApi.class,
                (okhttp3.OkHttpClient) BackendModule_ProvideHttpMbbCustomerProfileClientFactory.create(null, () -> getSessionContext(context),
                        () -> getAuthorizationService(context), this::getDebugLogManager).get());
    }

    /**
     * A delete-data process of the app's session: the session's authorization, profile service and
     * account, the delete-data and MBB customer profile backends of the session's stage.
     */
    public de.tellero.carnet.app.account.deletedata.manager.DeleteDataManager getDeleteDataManager(Context context) {
        SessionContext session = getSessionContext(appContext(context));
        de.tellero.carnet.app.account.deletedata.manager.DeleteDataManager manager = new de.tellero.carnet.app.account.deletedata.manager.DeleteDataManager();
        de.tellero.carnet.app.account.deletedata.manager.DeleteDataManager_MembersInjector.create(() -> getAuthorizationService(context),
                () -> getUserProfileService(context), de.tellero.carnet.app.account.profile.service.DeleteProfileDataService_Factory.create(
                        de.tellero.carnet.app.backend.CancelJobsContext::new, () -> session, () -> deleteProfileDataRestApi(context),
                        () -> restApi(context, "mbb.customerProfileUrl.", de.tellero.carnet.app.account.profile.service.MBBCustomerProfileRestApi.class,
                                (okhttp3.OkHttpClient) BackendModule_ProvideHttpMbbCustomerProfileClientFactory.create(null, () -> session,
                                        () -> getAuthorizationService(context), this::getDebugLogManager).get()),
                        () -> session),
                () -> getAccountManager(context)).injectMembers(manager);
        return manager;
    }

    private <T> T restApi(Context context, String urlKey, Class<T> api, okhttp3.OkHttpClient client) {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(Configuration_.getInstance_(context).getString(urlKey + getSessionContext(context).getStage().getName()))
                .client(client)
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(new com.fasterxml.jackson.databind.ObjectMapper()))
                .build().create(api);
    }

    /**
     * ImageManager's render service on the stage's "renderservice" URL, the demonstrator and the data
     * sync manager, from the context its ImageManager_ was made with.
     */
    public void inject(de.tellero.carnet.app.renderservice.ImageManager imageManager) {
        Context context = ((de.tellero.carnet.app.renderservice.ImageManager_) imageManager).getContext();
        de.tellero.carnet.app.renderservice.ImageManager_MembersInjector.injectRenderService(imageManager,
                new de.tellero.carnet.app.renderservice.service.RenderService(new app.backend.rest.dynamic.DynamicRestApiFactory<>(
                        de.tellero.carnet.app.renderservice.service.RenderServiceRestApi.class, "renderservice",
                        Configuration_.getInstance_(context), new okhttp3.OkHttpClient())));
        de.tellero.carnet.app.renderservice.ImageManager_MembersInjector.injectDemonstrator(imageManager,
                de.tellero.carnet.app.demo.Demonstrator_.getInstance_(context));
        de.tellero.carnet.app.renderservice.ImageManager_MembersInjector.injectDataSyncManager(imageManager,
                de.tellero.carnet.app.sync.DataSyncManager_.getInstance_(context));
    }

    /**
     * A REST API of the vehicle backend of the session's stage (the legacy MSG endpoint,
     * "vehicle.url.<stage>" in the settings) on the client of its factory, which sends the user's
     * MBB authorization, or null on a stage that names none.
     */
    public <T> T vehicleRestApi(Context context, Class<T> api) {
        SessionContext session = getSessionContext(context);
        return backendclient.core.network.http.config.ApiEndpoints.LEGACY_MSG.getBaseUrl(session.getStage()) == null ? null
                : BackendModule.createRestApi(api, BackendModule_ProvideHttpClientFactory.create(null, () -> session,
                        () -> getAuthorizationService(context), this::getDebugLogManager).get(), new com.fasterxml.jackson.databind.ObjectMapper(),
                        new com.fasterxml.jackson.databind.ObjectMapper().enable(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE)
                                .enable(com.fasterxml.jackson.databind.DeserializationFeature.UNWRAP_ROOT_VALUE));
    }

    private Context appContext;
    private java.util.Set<de.tellero.carnet.app.account.identity.IdentityProvider> identityProviders;
    private app.login.session.AuthorizationService authorizationService;
    private de.tellero.carnet.app.account.profile.service.UserProfileService userProfileService;

    /** Remembers the application context, for the injections that get none. */
    private synchronized Context appContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext;
    }

    /** The sign-in clients' JSON reader: the servers' answers name more fields than the models (a JWK's "kty"). */
    private static com.fasterxml.jackson.databind.ObjectMapper signInObjectMapper() {
        return new com.fasterxml.jackson.databind.ObjectMapper().configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /** The identity providers of the stages (identity kit and VW profile). */
    public synchronized java.util.Set<de.tellero.carnet.app.account.identity.IdentityProvider> getIdentityProviders() {
        if (identityProviders == null) {
            de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator validator =
                    new de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator(
                            de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory
                                    .create(null, de.tellero.carnet.app.log.DebugLogManager::new, AppComponent::signInObjectMapper).get());
            identityProviders = de.tellero.carnet.app.account.dagger.AuthorizationModule.provideIdentityProviders(
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitProvidersFactory.create(null, () -> validator,
                            AppComponent::signInObjectMapper, de.tellero.carnet.app.log.DebugLogManager::new, () -> pendingEmailLoginStateDAO),
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideVWProfileProvidersFactory.create(null,
                            AppComponent::signInObjectMapper, de.tellero.carnet.app.log.DebugLogManager::new)).get();
        }
        return identityProviders;
    }

    /**
     * The session's authorization (access tokens of the session's user) and the profile service that
     * loads and saves the user's profile with them. The MBB authorization provider waits on ModApp.
     */
    public synchronized app.login.session.AuthorizationService getAuthorizationService(Context context) {
        if (authorizationService == null) {
            SessionContext session = getSessionContext(appContext(context));
            app.login.session.AuthorizationService authorization = de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideAuthorizationServiceFactory.create(null, this::getIdentityProviders,
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideMBBAuthorizationProviderFactory.create(null,
                            this::getDebugLogManager, com.fasterxml.jackson.databind.ObjectMapper::new, () -> clientIdDAO),
                    () -> new de.tellero.carnet.app.account.profile.service.LoginUserProfileService(getIdentityProviders(), session, session),
                    () -> session, () -> userDAO).get();
            userProfileService = de.tellero.carnet.app.account.dagger.AccountModule_ProvideUserProfileServiceForAppContextFactory.create(null,
                    this::getIdentityProviders, () -> session, () -> authorization, () -> session).get();
            authorizationService = authorization;
        }
        return authorizationService;
    }

    public synchronized de.tellero.carnet.app.account.profile.service.UserProfileService getUserProfileService(Context context) {
        getAuthorizationService(context);
        return userProfileService;
    }

    private final de.tellero.carnet.app.state.persistence.ClientIdDAO clientIdDAO = new de.tellero.carnet.app.state.persistence.ClientIdDAO();
    private de.tellero.carnet.app.backend.AccountManager accountManager;

    /** The account of the app's session, with the profile service of the app context and the vehicle backend. */
    public synchronized de.tellero.carnet.app.backend.AccountManager getAccountManager(Context context) {
        if (accountManager == null) {
            accountManager = new de.tellero.carnet.app.backend.AccountManager(getAuthorizationService(context), getIdentityProviders(),
                    getUserProfileService(context), getSessionContext(appContext(context)), userDAO);
            accountManager.operationListRestApi = vehicleRestApi(appContext(context), de.tellero.carnet.app.sync.service.OperationListRestApi.class);
        }
        return accountManager;
    }

    public void inject(ModApp modApp) {
        ModApp_MembersInjector.create(() -> userDAO, () -> pendingEmailLoginStateDAO).injectMembers(modApp);
    }

    /** Sets the manager's services: the backends on the session's stage, each through its client. */
    public void inject(de.tellero.carnet.app.psp.PreferredServicePartnerManager manager) {
        Context context = appContext(null);
        SessionContext session = getSessionContext(context);
        app.login.session.AuthorizationService authorization = getAuthorizationService(context);
        session.setCurrentVehicleSource(() -> de.tellero.carnet.app.sync.DataSyncManager_.getInstance_(context).getCurrentVehicle());
        okhttp3.OkHttpClient pspClient = (okhttp3.OkHttpClient) BackendModule_ProvideHttpClientForPreferredServicePartnerLayerFactory
                .create(null, () -> session, this::getDebugLogManager).get();
        de.tellero.carnet.app.psp.PreferredServicePartnerManager_MembersInjector.create(
                () -> session,
                () -> new de.tellero.carnet.app.psp.service.PreferredServicePartnerService(de.tellero.carnet.app.psp.service.PspRestApis
                        .createPreferredServicePartnerRestApi(pspClient, new com.fasterxml.jackson.databind.ObjectMapper().configure(
                                com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)), authorization),
                () -> de.tellero.carnet.app.psp.service.PreferredServicePartnerListTransformer_.getInstance_(context),
                () -> de.tellero.carnet.app.account.profile.UserProfileUpdateManager_.getInstance_(context),
                () -> de.tellero.carnet.app.sync.DataSyncManager_.getInstance_(context),
                () -> de.tellero.carnet.app.analytics.AnalyticsManager_.getInstance_(context),
                () -> new de.tellero.carnet.app.pref.AppPreferences_(context),
                () -> de.tellero.carnet.app.demo.Demonstrator_.getInstance_(context),
                this::getDebugLogManager,
                () -> new de.tellero.carnet.app.psp.service.DealerAppointService(de.tellero.carnet.app.psp.service.PspRestApis
                        .createDealerAppointRestApi(BackendModule.createHttpClientForMBB(session, backendclient.core.network.http.config.ApiEndpoints.DEALER_APPOINTMENT, authorization)),
                        new de.tellero.carnet.app.backend.CancelJobsContext(), session),
                () -> new de.tellero.carnet.app.psp.service.OtvService(de.tellero.carnet.app.psp.service.PspRestApis
                        .createOtvRestApi(BackendModule.createHttpClientForMBB(session, backendclient.core.network.http.config.ApiEndpoints.ONLINE_APPOINTMENT, authorization)),
                        new de.tellero.carnet.app.backend.CancelJobsContext(), session, session),
                () -> de.tellero.carnet.app.backend.AccountManagerFactory.getInstance(context),
                () -> de.tellero.carnet.app.fod.FodManager_.getInstance_(context),
                () -> new de.tellero.carnet.app.pref.DebugPreferences_(context),
                () -> de.tellero.carnet.app.utils.StringFormatter_.getInstance_(context)).injectMembers(manager);
    }
}
