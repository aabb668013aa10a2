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
public @Getter class AccessAndIdentityCredentials extends Credentials {
    AccessToken accessToken;
    IdToken identityToken;
    String nonce;

    public AccessAndIdentityCredentials( final AccessToken accessToken, final IdToken identityToken, final String nonce) {
        super(CredentialsType.ACCESS_AND_IDENTITY_TOKEN);
        this.accessToken = accessToken;
        this.identityToken = identityToken;
        this.nonce = nonce;
    }
}
