package de.tellero.carnet.app.dagger;

import de.tellero.carnet.app.splash.SplashScreenActivity;
import de.tellero.carnet.app.splash.SplashScreenActivity_MembersInjector;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;

/**
 * The app's object graph, written by hand: it keeps one instance of each singleton and sets the
 * injected fields of the classes that ask for them.
 */
public final class AppComponent {
    private final UserDAO userDAO = new UserDAO();
    private final PendingEmailLoginStateDAO pendingEmailLoginStateDAO = new PendingEmailLoginStateDAO();

    AppComponent() {
    }

    public void inject(SplashScreenActivity splashScreenActivity) {
        SplashScreenActivity_MembersInjector.create(() -> userDAO, () -> pendingEmailLoginStateDAO)
                .injectMembers(splashScreenActivity);
    }
}
