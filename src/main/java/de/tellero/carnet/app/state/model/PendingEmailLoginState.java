package de.tellero.carnet.app.state.model;

import de.tellero.carnet.app.state.Stage;

/**
 * An e-mail login that was started and waits for its redirect: the stage, the raw state, the nonce
 * and the PKCE code verifier, with the time it was started.
 */
public class PendingEmailLoginState {
    public String state;
    public String stageName;
    public String nonce;
    public String codeVerifier;
    public long createdAt;

    public PendingEmailLoginState() {
    }

    public PendingEmailLoginState(Stage stage, String state, String nonce, String codeVerifier) {
        this.stageName = stage.getName();
        this.state = state;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.createdAt = System.currentTimeMillis();
    }
}
