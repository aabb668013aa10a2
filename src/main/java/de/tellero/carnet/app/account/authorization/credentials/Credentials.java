package de.tellero.carnet.app.account.authorization.credentials;

import common.annotation.marker.Generated;

import app.login.credentials.core.type.model.CredentialsType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Generated
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public @Getter abstract class Credentials {
    CredentialsType type;

    public Credentials(final CredentialsType type) {
        this.type = type;
    }

    // Returns these credentials as the given type, or null if they are not of that type.
    public <T extends Credentials> T cast(final Class<T> clazz) {
        if (clazz.isAssignableFrom(getClass())) {
            return (T) this;
        }
        return null;
    }

    public <T extends Credentials> T getAs(final Class<T> clazz) {
        return cast(clazz);
    }
}
