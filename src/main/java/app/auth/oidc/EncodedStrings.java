package app.auth.oidc;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

/**
 * Addresses and client values of the IdentityKit sign-in and the WeProfile services, per stage,
 * read from the app's settings.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    private static String forStage(final String key, final Stage stage) {
        return Configuration.get(key + "." + stage.getName());
    }

    /** Client id sent to the consent service. */
    public static String getClientId(final Stage stage) {
        return forStage("identitykit.consentClientId", stage);
    }

    /** Authorization header of the code exchange. */
    public static String buildToken(final Stage stage) {
        return forStage("identitykit.tokenAuthorization", stage);
    }

    /** Client id of the login; also the expected audience of the id token. */
    public static String buildStageCodeText(final Stage stage) {
        return forStage("identitykit.clientId", stage);
    }

    /** Redirect URI of the login. */
    public static String buildStatusText() {
        return Configuration.get("identitykit.redirectUri");
    }

    /** Base URL of the consent service. */
    public static String buildHeading(final Stage stage) {
        return forStage("identitykit.consentUrl", stage);
    }

    /** Base URL of the login page and of the signing keys. */
    public static String decodeStageStringD(final Stage stage) {
        return forStage("identitykit.loginUrl", stage);
    }

    /** Fixed value of the login URL's fourth parameter. */
    public static String buildFixedText() {
        return Configuration.get("identitykit.fixedParameter");
    }

    /** Base URL of the OIDC token endpoint. */
    public static String getBaseUrl(final Stage stage) {
        return forStage("identitykit.tokenUrl", stage);
    }

    /** Expected issuer of the id token. */
    public static String decodeStageStringB(final Stage stage) {
        return forStage("identitykit.issuer", stage);
    }

    /** Base URL of the customer profile service. */
    public static String buildStageTitleText(final Stage stage) {
        return forStage("weprofile.customerProfileUrl", stage);
    }

    /** Base URL of the vehicle user management service. */
    public static String buildVehicleUserManagementUrl(final Stage stage) {
        return forStage("weprofile.vehicleUserManagementUrl", stage);
    }
}
