/*
 * Immutable pairing of an access token and refresh token, used inside AuthSession; the constructor
 * does no checks, so either may be null.
 */
package app.core.network.auth.session.token;

import androidx.annotation.Keep;

@Keep
public class TokenPair {
    private final AccessToken accessToken;
    private final RefreshToken refreshToken;

    public TokenPair(AccessToken accessToken, RefreshToken refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }
}
