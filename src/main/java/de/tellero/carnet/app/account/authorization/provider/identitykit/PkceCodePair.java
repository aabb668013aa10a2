package de.tellero.carnet.app.account.authorization.provider.identitykit;

import common.annotation.marker.Generated;

@Generated
public class PkceCodePair {

    private final String codeVerifier;
    private final String codeChallenge;

    public PkceCodePair() {
        this.codeVerifier = PkceCodeUtils.randomBase64Verifier();
        this.codeChallenge = PkceCodeUtils.codeChallengeS256(codeVerifier);
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }
}
