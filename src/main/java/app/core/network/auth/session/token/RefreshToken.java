/*
 * Holds a refresh token string; getEncryptedToken returns exactly what the constructor received.
 */
package app.core.network.auth.session.token;

import androidx.annotation.Keep;

@Keep
public class RefreshToken {

    private final String refreshToken;

    public RefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getEncryptedToken() {
        return refreshToken;
    }
}
