package de.tellero.carnet.app.backend;

import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.state.Stage;

/**
 * A login on one stage with the credentials of the redirect; an e-mail login carries the user's
 * e-mail, whose stored MBB refresh token is then used.
 */
public class LoginRequest {
    private final Stage stage;
    private final Credentials credentials;
    private final String email;

    public LoginRequest(final Stage stage, final Credentials credentials, final String email) {
        this.stage = stage;
        this.credentials = credentials;
        this.email = email;
    }

    public Stage getStage() {
        return stage;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public boolean isEmailLogin() {
        return email != null;
    }

    public String getEmail() {
        return email;
    }
}
