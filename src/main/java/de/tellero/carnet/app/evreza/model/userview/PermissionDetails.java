package de.tellero.carnet.app.evreza.model.userview;

/**
 * What a key permission and each activity on it both carry: the vehicle, the permission, the key's
 * user and the secure element the key is on.
 */
public class PermissionDetails {
    private String permissionVinId;
    private String vin;
    private String mkNutzerPortalId;
    private String mkNutzerUserName;
    private String secureElementId;
    private String alias;

    public String getPermissionVinId() {
        return permissionVinId;
    }

    public String getVin() {
        return vin;
    }

    public String getMkNutzerPortalId() {
        return mkNutzerPortalId;
    }

    public String getMkNutzerUserName() {
        return mkNutzerUserName;
    }

    public String getSecureElementId() {
        return secureElementId;
    }

    public String getAlias() {
        return alias;
    }
}
