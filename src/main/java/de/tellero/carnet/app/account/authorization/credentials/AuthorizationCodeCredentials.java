package de.tellero.carnet.app.account.authorization.credentials;

import common.annotation.marker.Generated;

import app.login.credentials.core.type.model.CredentialsType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public @Getter class AuthorizationCodeCredentials extends Credentials {
    String authorizationCode;

    public AuthorizationCodeCredentials(final String authorizationCode) {
        super(CredentialsType.AUTHORIZATION_CODE);
        this.authorizationCode = authorizationCode;
    }
}
