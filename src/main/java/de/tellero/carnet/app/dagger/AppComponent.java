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
     * A REST API of the vehicle backend of the session's stage ("vehicle.url.<stage>" in the
     * settings), or null on a stage that names none; BackendModule's factories for them wait on ModApp.
     */
    public <T> T vehicleRestApi(Context context, Class<T> api) {
        String url = Configuration_.getInstance_(context).getString("vehicle.url." + getSessionContext(context).getStage().getName());
        return url == null ? null : new retrofit2.Retrofit.Builder()
                .baseUrl(url)
                .client(new okhttp3.OkHttpClient())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create(new com.fasterxml.jackson.databind.ObjectMapper()))
                .build().create(api);
    }
}
