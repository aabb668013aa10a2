package de.tellero.carnet.app.account.identity;

import app.backend.service.error.model.ServiceError;

import de.tellero.carnet.app.account.authorization.AuthorizationInfo;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;

import common.annotation.marker.Generated;

import app.login.session.AuthorizationService;

import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;

@Generated
public class IdentityProviderAuthorizationInfo extends AuthorizationInfo {

    protected AccessToken accessToken;
    protected RefreshToken refreshToken;
    protected IdToken identityToken;

    public IdentityProviderAuthorizationInfo(Stage stage, RefreshToken refreshToken) {
        super(stage);
        this.refreshToken = refreshToken;
    }

    public IdentityProviderAuthorizationInfo(Stage stage, TokenPair token) {
        super(stage);

        if (token != null) {
            this.accessToken = token.getAccessToken();
            this.refreshToken = token.getRefreshToken();
        }
    }

    public IdentityProviderAuthorizationInfo(Stage stage, AuthSession initialToken) {
        super(stage);

        if (initialToken != null) {
            this.accessToken = initialToken.getTokenPair().getAccessToken();
            this.refreshToken = initialToken.getTokenPair().getRefreshToken();
            this.identityToken = initialToken.getIdentityToken();
        }
    }

    @Override
    public synchronized RefreshToken getTokenInfo() {
        return refreshToken;
    }

    @Override
    public synchronized AccessToken getAccessToken(final AuthorizationService authorizationService) throws AuthorizationException {
        if (accessToken == null || accessToken.isExpired()) {
            L.d("Current access token is expired or null");

            if (refreshToken == null) {
                L.w("Refresh token container is null");
                throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
            }

            String refreshTokenValue = RsaKeyStoreCipher.decryptWithDefaultKey(refreshToken.getEncryptedToken());

            if (refreshTokenValue == null) {
                L.w("Refresh token is null");
                throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
            }

            AuthSession currentAuthSession = refreshToken(authorizationService, refreshTokenValue);
            TokenPair currentTokenPair = currentAuthSession.getTokenPair();

            refreshToken = currentTokenPair.getRefreshToken();
            accessToken = currentTokenPair.getAccessToken();
            identityToken = currentAuthSession.getIdentityToken();
        }

        return accessToken;
    }

    @Override
    public synchronized IdToken getIdentityToken(AuthorizationService authService) throws AuthorizationException {
        if (refreshToken == null) {
            L.w("Refresh token container is null");
            throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
        }

        String refreshTokenValue = RsaKeyStoreCipher.decryptWithDefaultKey(refreshToken.getEncryptedToken());

        if (refreshTokenValue == null) {
            L.w("Refresh token is null");
            throw new AuthorizationException(ServiceError.REFRESH_TOKEN_MISSING);
        }

        AuthSession currentAuthSession = refreshToken(authService, refreshTokenValue);
        TokenPair currentTokenPair = currentAuthSession.getTokenPair();

        refreshToken = currentTokenPair.getRefreshToken();
        accessToken = currentTokenPair.getAccessToken();
        identityToken = currentAuthSession.getIdentityToken();

        return identityToken;
    }

    protected AuthSession refreshToken(final AuthorizationService authorizationService, final String refreshTokenValue) throws AuthorizationException {
        return authorizationService.exchangeRefreshToken(refreshTokenValue, getStage());
    }

    @Override
    public synchronized void logout() {
        if (accessToken != null) {
            accessToken.expire();
        }
        refreshToken = null;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

}
