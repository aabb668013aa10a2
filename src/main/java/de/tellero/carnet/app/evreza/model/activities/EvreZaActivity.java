package de.tellero.carnet.app.evreza.model.activities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.trusteddevice.DkyDefaultDateTime;
import de.tellero.carnet.app.evreza.model.userview.PermissionDetails;
import org.joda.time.DateTime;

public class EvreZaActivity extends PermissionDetails {
    private ActivityType activityType;
    @JsonProperty("time")
    private long time;

    public ActivityType getActivityType() {
        return activityType;
    }

    @JsonIgnore
    public DateTime getTimestamp() {
        return DkyDefaultDateTime.of(time);
    }

    public enum ActivityType {
        UNKNOWN, PERMISSION_GRANTED, MK_INSTALLED, MK_EXTENDED, MK_DELETED, PERMISSION_REVOKED, PERMISSION_ENDED
    }

    public enum ActivationState {
        ACTIVE, SHARED_ACTIVE, INACTIVE
    }
}
