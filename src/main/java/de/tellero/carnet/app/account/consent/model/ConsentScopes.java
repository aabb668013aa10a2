package de.tellero.carnet.app.account.consent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The scopes a user granted to a client.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsentScopes {
    private String[] scopes;

    public String[] getScopes() {
        return scopes;
    }
}
