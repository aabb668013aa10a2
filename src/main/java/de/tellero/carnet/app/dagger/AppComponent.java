package de.tellero.carnet.app.dagger;

import android.content.Context;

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

    /** The identity providers of the stages (identity kit and VW profile). */
    public synchronized java.util.Set<de.tellero.carnet.app.account.identity.IdentityProvider> getIdentityProviders() {
        if (identityProviders == null) {
            de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator validator =
                    new de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator(
                            de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory
                                    .create(null, de.tellero.carnet.app.log.DebugLogManager::new, com.fasterxml.jackson.databind.ObjectMapper::new).get());
            identityProviders = de.tellero.carnet.app.account.dagger.AuthorizationModule.provideIdentityProviders(
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitProvidersFactory.create(null, () -> validator,
                            com.fasterxml.jackson.databind.ObjectMapper::new, de.tellero.carnet.app.log.DebugLogManager::new, () -> pendingEmailLoginStateDAO),
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideVWProfileProvidersFactory.create(null,
                            com.fasterxml.jackson.databind.ObjectMapper::new, de.tellero.carnet.app.log.DebugLogManager::new)).get();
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
            // the profile service only takes access tokens from the session, as any instance does
            userProfileService = new de.tellero.carnet.app.account.profile.service.DefaultUserProfileService(getIdentityProviders(), session,
                    new app.login.session.AuthorizationService(getIdentityProviders(), null, null, session, userDAO), session);
            authorizationService = new app.login.session.AuthorizationService(getIdentityProviders(), null, userProfileService, session, userDAO);
        }
        return authorizationService;
    }

    public synchronized de.tellero.carnet.app.account.profile.service.UserProfileService getUserProfileService(Context context) {
        getAuthorizationService(context);
        return userProfileService;
    }

    /** Sets the manager's services: the backends on the session's stage, each through its client. */
    public void inject(de.tellero.carnet.app.psp.PreferredServicePartnerManager manager) {
        Context context = appContext(null);
        SessionContext session = getSessionContext(context);
        app.login.session.AuthorizationService authorization = getAuthorizationService(context);
        session.setCurrentVehicleSource(() -> de.tellero.carnet.app.sync.DataSyncManager_.getInstance_(context).getCurrentVehicle());
        okhttp3.OkHttpClient pspClient = new okhttp3.OkHttpClient.Builder().addInterceptor(new de.tellero.carnet.app.backend.interceptors
                .ConnectionStatusInterceptor(session, backendclient.core.network.http.config.ApiEndpoints.PREFERRED_SERVICE_PARTNER)).build();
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
                de.tellero.carnet.app.log.DebugLogManager::new,
                () -> new de.tellero.carnet.app.psp.service.DealerAppointService(de.tellero.carnet.app.psp.service.PspRestApis
                        .createDealerAppointRestApi(mbbClient(session, authorization, backendclient.core.network.http.config.ApiEndpoints.DEALER_APPOINTMENT)),
                        new de.tellero.carnet.app.backend.CancelJobsContext(), session),
                () -> new de.tellero.carnet.app.psp.service.OtvService(de.tellero.carnet.app.psp.service.PspRestApis
                        .createOtvRestApi(mbbClient(session, authorization, backendclient.core.network.http.config.ApiEndpoints.ONLINE_APPOINTMENT)),
                        new de.tellero.carnet.app.backend.CancelJobsContext(), session, session),
                () -> de.tellero.carnet.app.backend.AccountManagerFactory.getInstance(context),
                () -> de.tellero.carnet.app.fod.FodManager_.getInstance_(context),
                () -> new de.tellero.carnet.app.pref.DebugPreferences_(context),
                () -> de.tellero.carnet.app.utils.StringFormatter_.getInstance_(context)).injectMembers(manager);
    }

    private static okhttp3.OkHttpClient mbbClient(SessionContext session, app.login.session.AuthorizationService authorization,
                                                  backendclient.core.network.http.config.ApiEndpoints endpoint) {
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor(authorization,
                        app.backend.client.config.endpoint.ClientSettings.DEFAULT))
                .addInterceptor(new de.tellero.carnet.app.backend.interceptors.ConnectionStatusInterceptor(session, endpoint)).build();
    }
}
