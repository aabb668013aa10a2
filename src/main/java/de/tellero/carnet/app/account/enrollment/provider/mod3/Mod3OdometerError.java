package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The Mod3 backend's refusal of an entered mileage: why, and how many tries are left. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Mod3OdometerError {
    @JsonProperty("errorCode")
    public String errorCode;
    @JsonProperty("remainingAttempts")
    public int remainingAttempts;
}
