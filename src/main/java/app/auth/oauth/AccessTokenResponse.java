package app.auth.oauth;

import com.fasterxml.jackson.annotation.JsonProperty;

import common.annotation.marker.Generated;

@Generated
public class AccessTokenResponse {

    @JsonProperty("token_type")
    private String tokenType;

    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("expires_in")
    private int expiresIn;

    private final long createdAtMillis = System.currentTimeMillis();

    public String getAccessToken() {
        return accessToken;
    }
}
