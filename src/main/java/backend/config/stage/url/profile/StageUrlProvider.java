package backend.config.stage.url.profile;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.utils.Configuration_;

/**
 * Base URL of the MBB customer profile service per stage, read from the app's settings.
 */
public final class StageUrlProvider {
    private StageUrlProvider() {
    }

    public static String baseUrl(final Stage stage) {
        return Configuration_.getInstance_(ModApp.getAppContext()).getString(stage.getName() + ".mbb.customerprofile.url");
    }
}
