package backendclient.core.network.http.config;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

import okhttp3.HttpUrl;

/**
 * The backends the app's HTTP clients talk to. Each one's base URL on a stage comes from the
 * settings, keyed "<key>.<stage>".
 */
public enum ApiEndpoints {
    LEGACY_MSG("vehicle.url"),
    OLD_MSG_URLS("msg.url"),
    MAL_MSG_URLS("mal.url"),
    CONNECTION_STATUS("connectionStatus.url"),
    E2E_DIAGNOSE("e2eDiagnose.url"),
    MAPPING_SERVICE("mapping.url"),
    MOBILE_KEY_SERVICE("mobileKey.url"),
    PREFERRED_SERVICE_PARTNER("psp.url"),
    ONLINE_APPOINTMENT("otv.url"),
    DEALER_APPOINTMENT("dealerAppointment.url"),
    SECONDARY_USER_MANAGEMENT("secondaryUserManagement.url"),
    SPIN_MANAGEMENT("spinManagement.url"),
    USER_INFO_SERVICE("userInfo.url");

    private final String key;

    ApiEndpoints(String key) {
        this.key = key;
    }

    /**
     * The base URL of this backend on the stage, or null where the settings name none.
     */
    public HttpUrl getBaseUrl(Stage stage) {
        String url = Configuration.get(key + "." + stage.getName());
        return url == null ? null : HttpUrl.parse(url);
    }
}
