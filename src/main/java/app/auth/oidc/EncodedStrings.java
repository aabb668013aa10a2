package app.auth.oidc;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.Configuration_;

/**
 * Addresses and client values of the IdentityKit sign-in and the WeProfile services, per stage,
 * read from the app's settings.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    private static Configuration settings() {
        return Configuration_.getInstance_(ModApp.getAppContext());
    }

    private static String forStage(final String key, final Stage stage) {
        return settings().getString(stage.getName() + "." + key);
    }

    /** Client id sent to the consent service. */
    public static String getClientId(final Stage stage) {
        return forStage("identitykit.consent.clientId", stage);
    }

    /** Authorization header of the code exchange. */
    public static String buildToken(final Stage stage) {
        return forStage("identitykit.token.authorization", stage);
    }

    /** Client id of the login; also the expected audience of the id token. */
    public static String buildStageCodeText(final Stage stage) {
        return forStage("identitykit.clientId", stage);
    }

    /** Redirect URI of the login. */
    public static String buildStatusText() {
        return settings().getString("identitykit.redirectUri");
    }

    /** Base URL of the consent service. */
    public static String buildHeading(final Stage stage) {
        return forStage("identitykit.consent.url", stage);
    }

    /** Base URL of the login page and of the signing keys. */
    public static String decodeStageStringD(final Stage stage) {
        return forStage("identitykit.url", stage);
    }

    /** Fixed value of the login URL's fourth parameter. */
    public static String buildFixedText() {
        return settings().getString("identitykit.fixedParameter");
    }

    /** Base URL of the OIDC token endpoint. */
    public static String getBaseUrl(final Stage stage) {
        return forStage("identitykit.token.url", stage);
    }

    /** Expected issuer of the id token. */
    public static String decodeStageStringB(final Stage stage) {
        return forStage("identitykit.issuer", stage);
    }

    /** Base URL of the customer profile service. */
    public static String buildStageTitleText(final Stage stage) {
        return forStage("weprofile.customerprofile.url", stage);
    }

    /** Base URL of the vehicle user management service. */
    public static String buildVehicleUserManagementUrl(final Stage stage) {
        return forStage("weprofile.vehicleusermanagement.url", stage);
    }
}
