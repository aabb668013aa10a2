package de.tellero.carnet.app.account.authorization.credentials;

import common.annotation.marker.Generated;

import app.login.credentials.core.type.model.CredentialsType;

import app.core.network.auth.session.token.IdToken;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public @Getter class IdentityTokenCredentials extends Credentials {
    IdToken identityToken;

    public IdentityTokenCredentials(final IdToken identityToken) {
        super(CredentialsType.IDENTITY_TOKEN);
        this.identityToken = identityToken;
    }
}
