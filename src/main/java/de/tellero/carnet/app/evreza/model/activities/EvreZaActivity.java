package de.tellero.carnet.app.evreza.model.activities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.trusteddevice.DkyDefaultDateTime;
import org.joda.time.DateTime;

public class EvreZaActivity {
    private ActivityType activityType;
    private long time;
    private String permissionVinId;
    private String mkNutzerPortalId;
    private String mkNutzerUserName;
    private String secureElementId;
    private String vin;
    private String alias;

    public EvreZaActivity() {
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public void setPermissionVinId(String permissionVinId) {
        this.permissionVinId = permissionVinId;
    }

    public String getMkNutzerPortalId() {
        return mkNutzerPortalId;
    }

    public void setMkNutzerPortalId(String mkNutzerPortalId) {
        this.mkNutzerPortalId = mkNutzerPortalId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public void setMkNutzerUserName(String mkNutzerUserName) {
        this.mkNutzerUserName = mkNutzerUserName;
    }

    public String getSecureElementId() {
        return secureElementId;
    }

    public void setSecureElementId(String secureElementId) {
        this.secureElementId = secureElementId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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
