package de.tellero.carnet.app.evreza.model.userview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.trusteddevice.DkyDefaultDateTime;
import org.joda.time.DateTime;

public class MobileKeyElement {
    private String permissionId;
    private String permissionVinId;
    private String vin;
    private String mkVerwalterPortalId;
    private String mkNutzerPortalId;
    private String mkNutzerUserName;
    private String secureElementId;
    private String alias;
    private Status state;
    private InstallationStatus installationState;
    private RemovalStatus removalState;
    private long installed;
    private long created;
    private long vTanExpiration;

    public MobileKeyElement() {
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public void setPermissionVinId(String permissionVinId) {
        this.permissionVinId = permissionVinId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMkVerwalterPortalId() {
        return mkVerwalterPortalId;
    }

    public void setMkVerwalterPortalId(String mkVerwalterPortalId) {
        this.mkVerwalterPortalId = mkVerwalterPortalId;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public void setInstallationState(InstallationStatus installationState) {
        this.installationState = installationState;
    }

    public RemovalStatus getRemovalState() {
        return removalState;
    }

    public void setRemovalState(RemovalStatus removalState) {
        this.removalState = removalState;
    }

    public long getInstalled() {
        return installed;
    }

    public void setInstalled(long installed) {
        this.installed = installed;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getVTanExpiration() {
        return vTanExpiration;
    }

    public void setVTanExpiration(long vTanExpiration) {
        this.vTanExpiration = vTanExpiration;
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
