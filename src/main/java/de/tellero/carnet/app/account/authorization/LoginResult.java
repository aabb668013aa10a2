package de.tellero.carnet.app.account.authorization;

import app.auth.oauth.error.model.AuthError;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import common.annotation.marker.Generated;

import app.login.session.auth.model.LoginErrorType;

import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.TokenPair;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@Setter(AccessLevel.PACKAGE)
public @Getter class LoginResult {
    @Getter(AccessLevel.NONE) private boolean loginSuccessful;
    private boolean refreshRequired;
    private TokenPair mbbTokens;
    private LoginErrorType loginErrorType;
    private AuthError authError;
    private UserProfile userProfile;
    private VehicleMetadata vehicle;
    private AuthSession identityProviderTokens;

    public boolean hasLoginSucceeded() { return loginSuccessful; }

    public boolean isRefreshRequired() { return refreshRequired; }

    public boolean hasPrimaryLoginError() {
        return LoginErrorType.PRIMARY == loginErrorType;
    }

    public boolean hasSecondaryLoginError() {
        return LoginErrorType.SECONDARY == loginErrorType;
    }

    public void setVehicle(final VehicleMetadata vehicleToLogin) {
        this.vehicle = vehicleToLogin;
    }
}
