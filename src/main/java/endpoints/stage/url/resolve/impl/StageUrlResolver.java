package endpoints.stage.url.resolve.impl;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

/**
 * Base URL of the IdentityKit token service (refresh and revoke) per stage, read from the app's
 * settings.
 */
public final class StageUrlResolver {
    private StageUrlResolver() {
    }

    public static String baseUrlFor(final Stage stage) {
        return Configuration.get("identitykit.tokenServiceUrl." + stage.getName());
    }
}
