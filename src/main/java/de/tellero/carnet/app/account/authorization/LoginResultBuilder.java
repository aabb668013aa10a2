package de.tellero.carnet.app.account.authorization;

import app.auth.oauth.error.model.AuthError;

import de.tellero.carnet.app.account.profile.model.UserProfile;

import common.annotation.marker.Generated;

import app.login.session.auth.model.LoginErrorType;

import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.TokenPair;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class LoginResultBuilder {
    LoginResult result;

    private LoginResultBuilder(final LoginResult loginResult) {
        this.result = new LoginResult();
        result.setLoginSuccessful(loginResult.hasLoginSucceeded());
        result.setIdentityProviderTokens(loginResult.getIdentityProviderTokens());
        result.setMbbTokens(loginResult.getMbbTokens());

        result.setUserProfile(loginResult.getUserProfile());
        result.setVehicle(loginResult.getVehicle());
        result.setAuthError(loginResult.getAuthError());
        result.setLoginErrorType(loginResult.getLoginErrorType());
        result.setRefreshRequired(loginResult.isRefreshRequired());

    }
    private LoginResultBuilder() {
        this.result = new LoginResult();
        result.setLoginSuccessful(true);
    }

    private LoginResultBuilder(final LoginErrorType loginErrorType, final AuthError authError) {
        this.result = new LoginResult();
        result.setLoginSuccessful(false);
        result.setLoginErrorType(loginErrorType);
        result.setAuthError(authError);
    }

    public static LoginResultBuilder empty() {
        return new LoginResultBuilder();
    }

    public static LoginResultBuilder from(final LoginResult loginResult) {
        return new LoginResultBuilder(loginResult);
    }

    public static LoginResultBuilder ofLoginError(final LoginErrorType loginErrorType) {
        return new LoginResultBuilder(loginErrorType, null);
    }

    public LoginResult getLoginResult() {
        return result;
    }

    public LoginResultBuilder markProfileIncomplete() {
        result.setRefreshRequired(true);
        return this;
    }

    public LoginResultBuilder withUserProfile(final UserProfile userProfile) {
        result.setUserProfile(userProfile);
        return this;
    }

    public LoginResultBuilder withSession(final AuthSession identityProviderTokens) {
        result.setIdentityProviderTokens(identityProviderTokens);
        return this;
    }

    public LoginResultBuilder withMbbTokens(final TokenPair tokenPair) {
        result.setRefreshRequired(false);
        result.setMbbTokens(tokenPair);
        return this;
    }

    public AuthSession getIdentityProviderTokens() {
        return result.getIdentityProviderTokens();
    }
}
