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

    public void inject(ModApp modApp) {
        ModApp_MembersInjector.create(() -> userDAO, () -> pendingEmailLoginStateDAO).injectMembers(modApp);
    }

    private final de.tellero.carnet.app.state.persistence.ClientIdDAO clientIdDAO = new de.tellero.carnet.app.state.persistence.ClientIdDAO();
    private java.util.Set<de.tellero.carnet.app.account.identity.IdentityProvider> identityProviders;
    private app.login.session.AuthorizationService authorizationService;
    private de.tellero.carnet.app.backend.AccountManager accountManager;

    /** The identity providers of the stages (IdentityKit for the Mod3 stages, VW profile for the others), one set for the app. */
    public synchronized java.util.Set<de.tellero.carnet.app.account.identity.IdentityProvider> getIdentityProviders() {
        if (identityProviders == null) {
            javax.inject.Provider<com.fasterxml.jackson.databind.ObjectMapper> objectMapper = com.fasterxml.jackson.databind.ObjectMapper::new;
            javax.inject.Provider<de.tellero.carnet.app.log.DebugLogManager> debugLog = de.tellero.carnet.app.log.DebugLogManager::new;
            identityProviders = de.tellero.carnet.app.account.dagger.AuthorizationModule.provideIdentityProviders(
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitProvidersFactory.create(null,
                            app.auth.oidc.SigningKeyResolverFactory.create(de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitSigningKeyResolverFactory.create(null, debugLog, objectMapper)),
                            objectMapper, debugLog, () -> pendingEmailLoginStateDAO),
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideVWProfileProvidersFactory.create(null, objectMapper, debugLog)).get();
        }
        return identityProviders;
    }

    /**
     * The sign-in of the app: the identity providers, the MBB provider and the session. It loads
     * profiles through a LoginUserProfileService, not the app's DefaultUserProfileService, which
     * takes this service in turn.
     */
    public synchronized app.login.session.AuthorizationService getAuthorizationService(Context context) {
        if (authorizationService == null) {
            SessionContext session = getSessionContext(context);
            authorizationService = de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideAuthorizationServiceFactory.create(null, this::getIdentityProviders,
                    de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideMBBAuthorizationProviderFactory.create(null,
                            de.tellero.carnet.app.log.DebugLogManager::new, com.fasterxml.jackson.databind.ObjectMapper::new, () -> clientIdDAO),
                    () -> new de.tellero.carnet.app.account.profile.service.LoginUserProfileService(getIdentityProviders(), session, session),
                    () -> session, () -> userDAO).get();
        }
        return authorizationService;
    }

    /** The account of the app's session, with the profile service of the app context. */
    public synchronized de.tellero.carnet.app.backend.AccountManager getAccountManager(Context context) {
        if (accountManager == null) {
            SessionContext session = getSessionContext(context);
            app.login.session.AuthorizationService authorization = getAuthorizationService(context);
            accountManager = new de.tellero.carnet.app.backend.AccountManager(authorization, getIdentityProviders(),
                    de.tellero.carnet.app.account.dagger.AccountModule_ProvideUserProfileServiceForAppContextFactory.create(null,
                            this::getIdentityProviders, () -> session, () -> authorization, () -> session).get(),
                    session, userDAO);
        }
        return accountManager;
    }
}
