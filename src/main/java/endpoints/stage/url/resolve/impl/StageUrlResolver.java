package endpoints.stage.url.resolve.impl;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.utils.Configuration_;

/**
 * Base URL of the IdentityKit token service (refresh and revoke) per stage, read from the app's
 * settings.
 */
public final class StageUrlResolver {
    private StageUrlResolver() {
    }

    public static String baseUrlFor(final Stage stage) {
        return Configuration_.getInstance_(ModApp.getAppContext()).getString(stage.getName() + ".identitykit.tokenservice.url");
    }
}
