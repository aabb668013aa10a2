package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;

/** The Mod3 backend's enrollment state of a vehicle for a user. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Mod3VehicleEnrollmentStatus implements VehicleEnrollmentStatus {

    @JsonProperty("vin")
    String vin;
    @JsonProperty("enrollmentStatus")
    String enrollmentStatus;

    @JsonIgnore
    private Object errorCase;

    @Override
    public void markInvalid(Object errorCase) {
        this.errorCase = errorCase;
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        return errorCase == null;
    }

    @JsonIgnore
    @Override
    public Object getErrorCase() {
        return errorCase;
    }

    @JsonIgnore
    @Override
    public EnrollmentState getEnrollmentState() {
        for (EnrollmentState state : EnrollmentState.values()) {
            if (state.name().equals(enrollmentStatus)) {
                return state;
            }
        }
        return EnrollmentState.UNKNOWN;
    }
}
