package de.tellero.carnet.app.evreza.model.userview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.trusteddevice.DkyDefaultDateTime;
import org.joda.time.DateTime;

public class MobileKeyElement extends PermissionDetails {
    private String permissionId;
    private String mkVerwalterPortalId;
    private Status state;
    private InstallationStatus installationState;
    private RemovalStatus removalState;
    @JsonProperty("installed")
    private long installed;
    @JsonProperty("created")
    private long created;
    @JsonProperty("vtanExpiration")
    private long vTanExpiration;

    public String getPermissionId() {
        return permissionId;
    }

    public String getMkVerwalterPortalId() {
        return mkVerwalterPortalId;
    }

    public Status getState() {
        return state;
    }

    public void setState(Status state) {
        this.state = state;
    }

    public InstallationStatus getInstallationState() {
        return installationState;
    }

    public RemovalStatus getRemovalState() {
        return removalState;
    }

    @JsonIgnore
    public DateTime getTimestampInstalled() {
        return DkyDefaultDateTime.of(installed);
    }

    @JsonIgnore
    public DateTime getTimestampCreated() {
        return DkyDefaultDateTime.of(created);
    }

    @JsonIgnore
    public DateTime getVTanExpirationTimestamp() {
        return DkyDefaultDateTime.of(vTanExpiration);
    }

    public enum Status {
        PENDING, CONFIRMED, ACCEPTED, USED, ENDED, REVOKED
    }

    public enum InstallationStatus {
        NONE, IN_INSTALLATION, SUCCEEDED, FAILED
    }

    public enum RemovalStatus {
        NONE, IN_REMOVAL, REMOVAL_FAILED, REMOVED
    }
}
