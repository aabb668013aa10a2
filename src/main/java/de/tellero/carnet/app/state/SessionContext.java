package de.tellero.carnet.app.state;

import app.core.network.auth.session.token.RefreshToken;

import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.Configuration;

/**
 * The state of the running session: the stage, the current user and the user's authorization
 * infos.
 */
public class SessionContext implements VinAndUserProvider {
    private final Configuration configuration;
    private User currentUser;
    private AuthorizationInfoPair authorizationInfos;

    public SessionContext(Configuration configuration) {
        this.configuration = configuration;
    }

    public Stage getStage() {
        return configuration.getCurrentStage();
    }

    public synchronized User getCurrentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    public synchronized boolean isUserLoggedIn() {
        return currentUser != null;
    }

    public synchronized AuthorizationInfoPair getAuthorizationInfos() {
        return authorizationInfos;
    }

    public synchronized void setAuthorizationInfos(AuthorizationInfoPair authorizationInfos) {
        this.authorizationInfos = authorizationInfos;
    }

    /** Keeps the encrypted forms of the given refresh tokens on the current user. */
    public synchronized void updateRefreshToken(RefreshToken refreshTokenMbb, RefreshToken refreshTokenIdentity) {
        currentUser.setEncryptedRefreshTokenForMBB(refreshTokenMbb == null ? null : refreshTokenMbb.getEncryptedToken());
        currentUser.setEncryptedRefreshTokenForIdentityProvider(refreshTokenIdentity == null ? null : refreshTokenIdentity.getEncryptedToken());
    }

    @Override
    public synchronized RequestOriginator currentVinAndUser() {
        return new RequestOriginator(currentUser.getActiveVehicleVin(), currentUser.getUserProfileId());
    }

    private java.util.function.Supplier<de.tellero.carnet.app.state.vehicle.Vehicle> currentVehicleSource = () -> null;

    /** The active vehicle of the current user as the data sync keeps it; null before one is known. */
    public de.tellero.carnet.app.state.vehicle.Vehicle getCurrentVehicle() {
        return currentVehicleSource.get();
    }

    /** The data sync hands on where its current vehicle is found. */
    public void setCurrentVehicleSource(java.util.function.Supplier<de.tellero.carnet.app.state.vehicle.Vehicle> source) {
        currentVehicleSource = source;
    }
}
