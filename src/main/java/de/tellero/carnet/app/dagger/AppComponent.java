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

    /** The document consent backend of the session's stage ("consent.url.<stage>" in the settings). */
    public de.tellero.carnet.app.account.consent.service.ConsentRestApi consentRestApi(Context context) {
        return restApi(context, "consent.url.", de.tellero.carnet.app.account.consent.service.ConsentRestApi.class);
    }

    /** The document consent service of the session, through its factory. */
    public de.tellero.carnet.app.account.consent.service.DocumentConsentService documentConsentService(Context context) {
        return (de.tellero.carnet.app.account.consent.service.DocumentConsentService) de.tellero.carnet.app.account.consent.service.DocumentConsentService_Factory
                .create(() -> consentRestApi(context), de.tellero.carnet.app.backend.CancelJobsContext::new,
                        () -> getSessionContext(context), () -> getSessionContext(context)).get();
    }

    /** The delete-data backend of the session's stage ("deleteData.url.<stage>" in the settings). */
    public de.tellero.carnet.app.account.profile.service.DeleteProfileDataRestApi deleteProfileDataRestApi(Context context) {
        return restApi(context, "deleteData.url.", de.tellero.carnet.app.account.profile.service.DeleteProfileDataRestApi.class);
    }

    private <T> T restApi(Context context, String urlKey, Class<T> api) {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(Configuration_.getInstance_(context).getString(urlKey + getSessionContext(context).getStage().getName()))
                .client(new okhttp3.OkHttpClient())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(new com.fasterxml.jackson.databind.ObjectMapper()))
                .build().create(api);
    }
}
