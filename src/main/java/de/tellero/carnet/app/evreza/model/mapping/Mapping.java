package de.tellero.carnet.app.evreza.model.mapping;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Mapping {
    @JsonProperty("successful")
    private boolean successful;
    private String email;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public boolean wasSuccessful() {
        return successful;
    }
}
