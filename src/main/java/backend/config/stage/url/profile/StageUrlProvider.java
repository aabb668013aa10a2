package backend.config.stage.url.profile;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

/**
 * Base URL of the MBB customer profile service per stage, read from the app's settings.
 */
public final class StageUrlProvider {
    private StageUrlProvider() {
    }

    public static String baseUrl(final Stage stage) {
        return Configuration.get("mbb.customerProfileUrl." + stage.getName());
    }
}
