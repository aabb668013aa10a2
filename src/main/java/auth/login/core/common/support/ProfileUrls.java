package auth.login.core.common.support;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

/**
 * Addresses of the WeProfile account integrity service and the pages the profile completion
 * form returns to, read from the app's settings.
 */
public final class ProfileUrls {
    private ProfileUrls() {
    }

    /** The page the completion form opens when the profile was completed. */
    public static String successUrl() {
        return Configuration.get("weprofile.completionSuccessUrl");
    }

    /** The page the completion form opens when completing failed. */
    public static String errorUrl() {
        return Configuration.get("weprofile.completionErrorUrl");
    }

    /** Base URL of the account integrity service. */
    public static String buildAccountIntegrityUrl(final Stage stage) {
        return Configuration.get("weprofile.accountIntegrityUrl." + stage.getName());
    }
}
