package de.tellero.carnet.app.account.authorization;

import de.tellero.carnet.app.state.Stage;

import app.auth.errors.AuthorizationException;

import common.annotation.marker.Generated;

import app.login.session.AuthorizationService;

import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

@Generated
@RequiredArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public abstract @Getter class AuthorizationInfo {
    Stage stage;

    public abstract boolean isLoggedIn();

    public abstract void logout();

    public abstract AccessToken getAccessToken(AuthorizationService authService) throws AuthorizationException;

    public abstract RefreshToken getTokenInfo();

    public abstract IdToken getIdentityToken(AuthorizationService authService) throws AuthorizationException;

}
