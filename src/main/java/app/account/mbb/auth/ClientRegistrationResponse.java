package app.account.mbb.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import common.annotation.marker.Generated;

@Generated
public class ClientRegistrationResponse {

    @JsonProperty("client_id")
    private String clientId;

    public String getClientId() {
        return clientId;
    }
}
