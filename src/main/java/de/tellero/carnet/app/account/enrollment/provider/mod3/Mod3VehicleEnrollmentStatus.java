package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;

/** The Mod3 backend's enrollment state of a vehicle for a user. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Mod3VehicleEnrollmentStatus extends Mod3Result implements VehicleEnrollmentStatus {

    @JsonProperty("enrollmentStatus")
    String enrollmentStatus;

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
