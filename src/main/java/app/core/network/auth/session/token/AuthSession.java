/*
 * Immutable holder for a token pair and an identity token.
 */
package app.core.network.auth.session.token;

import androidx.annotation.Keep;

@Keep
public class AuthSession {

    private final TokenPair tokenPair;

    private final IdToken identityToken;

    public AuthSession(TokenPair pair, IdToken identityToken) {
        this.tokenPair = pair;
        this.identityToken = identityToken;
    }

    public IdToken getIdentityToken() {
        return identityToken;
    }

    public TokenPair getTokenPair() {
        return tokenPair;
    }

    /**
     * Returns a new session that keeps this access token and identity token but swaps the refresh
     * token; this session is unchanged.
     */
    public AuthSession withRefreshToken(RefreshToken refreshToken) {
        return new AuthSession(new TokenPair(tokenPair.getAccessToken(), refreshToken), identityToken);
    }

}
