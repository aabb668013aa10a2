package app.account.mbb.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import common.annotation.marker.Generated;

@Generated
public class ClientRegistrationRequest {

    @JsonProperty("client_name")
    private String clientName;

    @JsonProperty("appId")
    private String appId;

    @JsonProperty("appName")
    private String appName;

    @JsonProperty("appVersion")
    private String appVersion;

    @JsonProperty("platform")
    private String platform;

    @JsonProperty("client_brand")
    private String clientBrand;

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setClientBrand(String clientBrand) {
        this.clientBrand = clientBrand;
    }
}
