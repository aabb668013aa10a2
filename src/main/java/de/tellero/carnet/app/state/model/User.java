package de.tellero.carnet.app.state.model;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user of one stage with the refresh tokens kept for the next start, each encrypted with the
 * app's key.
 */
public class User {
    private final Stage stage;
    private final String email;
    private final String userProfileId;
    private final String mbbUserId;
    private String activeVehicleVin;
    private String encryptedRefreshTokenForMBB;
    private String encryptedRefreshTokenForIdentityProvider;
    private final Map<String, VehicleMetadata> vehicles = new LinkedHashMap<>();
    private UserView evreZaPermissions = new UserView();
    private EvreZaActivityList evreZaHistory = new EvreZaActivityList();
    private UserProfile userProfile;

    public User(Stage stage, String email, String userProfileId, String mbbUserId) {
        this.stage = stage;
        this.email = email;
        this.userProfileId = userProfileId;
        this.mbbUserId = mbbUserId;
    }

    public Stage getStage() {
        return stage;
    }

    public String getEmail() {
        return email;
    }

    public String getUserProfileId() {
        return userProfileId;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getActiveVehicleVin() {
        return activeVehicleVin;
    }

    public void setActiveVehicleVin(String activeVehicleVin) {
        this.activeVehicleVin = activeVehicleVin;
    }

    public String getEncryptedRefreshTokenForMBB() {
        return encryptedRefreshTokenForMBB;
    }

    public void setEncryptedRefreshTokenForMBB(String encryptedRefreshTokenForMBB) {
        this.encryptedRefreshTokenForMBB = encryptedRefreshTokenForMBB;
    }

    public String getEncryptedRefreshTokenForIdentityProvider() {
        return encryptedRefreshTokenForIdentityProvider;
    }

    public void setEncryptedRefreshTokenForIdentityProvider(String encryptedRefreshTokenForIdentityProvider) {
        this.encryptedRefreshTokenForIdentityProvider = encryptedRefreshTokenForIdentityProvider;
    }

    /** A user is logged in while a refresh token of either side is kept. */
    public boolean isLoggedIn() {
        return encryptedRefreshTokenForMBB != null || encryptedRefreshTokenForIdentityProvider != null;
    }

    /** Keeps the data of one of the user's vehicles under its VIN. */
    public void putVehicle(String vin, VehicleMetadata vehicle) {
        vehicles.put(vin, vehicle);
    }

    public java.util.Collection<VehicleMetadata> getVehicles() {
        return vehicles.values();
    }

    public boolean hasVehicles() {
        return !vehicles.isEmpty();
    }

    /** The active vehicle's data; a placeholder without a VIN while none is selected. */
    public VehicleMetadata getActiveVehicleMetadata() {
        VehicleMetadata active = vehicles.get(activeVehicleVin);
        return active != null ? active : new VehicleMetadata();
    }

    /** The digital key permissions and keys last loaded for the user. */
    public UserView getEvreZaPermissions() {
        return evreZaPermissions;
    }

    public void setEvreZaPermissions(UserView evreZaPermissions) {
        this.evreZaPermissions = evreZaPermissions;
    }

    /** The digital key history last loaded for the user. */
    public EvreZaActivityList getEvreZaHistory() {
        return evreZaHistory;
    }

    public void setEvreZaHistory(EvreZaActivityList evreZaHistory) {
        this.evreZaHistory = evreZaHistory;
    }

    public boolean isPrimaryUserForActiveVehicle() {
        return getActiveVehicleMetadata().isPrimaryUser();
    }
}
