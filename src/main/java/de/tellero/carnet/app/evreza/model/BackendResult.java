package de.tellero.carnet.app.evreza.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BackendResult {
    @JsonIgnore
    private boolean error;
    @JsonIgnore
    private boolean unavailable;

    public boolean hasError() {
        return error;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public void markError() {
        error = true;
    }

    public void markUnavailable() {
        unavailable = true;
    }
}
