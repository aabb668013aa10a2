package de.tellero.carnet.app.account.authorization.credentials;

import common.annotation.marker.Generated;

import app.login.credentials.core.type.model.CredentialsType;

import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public @Getter class PkceCredentials extends Credentials {
    AccessToken accessToken;
    IdToken identityToken;
    String nonce, authCode, pkceCodeVerifier;

    public PkceCredentials(
            final AccessToken accessToken,
            final IdToken identityToken,
            final String authCode,
            final String nonce,
            final String pkceCodeVerifier) {
        super(CredentialsType.PKCE);
        this.accessToken = accessToken;
        this.identityToken = identityToken;
        this.nonce = nonce;
        this.authCode = authCode;
        this.pkceCodeVerifier = pkceCodeVerifier;
    }
}
