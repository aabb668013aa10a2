package de.tellero.carnet.app.state.model;

/**
 * The stored form of a User, one row per e-mail address; the refresh tokens stay encrypted.
 */
public class PersistentUser {
    public String email;
    public String stageName;
    public String userProfileId;
    public String mbbUserId;
    public String activeVehicleVin;
    public String encryptedRefreshTokenForMBB;
    public String encryptedRefreshTokenForIdentityProvider;

    public String getEncryptedRefreshTokenForMBB() {
        return encryptedRefreshTokenForMBB;
    }
}
