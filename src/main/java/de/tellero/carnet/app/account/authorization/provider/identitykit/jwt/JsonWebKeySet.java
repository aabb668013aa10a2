package de.tellero.carnet.app.account.authorization.provider.identitykit.jwt;

import common.annotation.marker.Generated;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@Generated
public class JsonWebKeySet {

    @JsonProperty("keys")
    private List<JsonWebKey> keys;

    public JsonWebKey findKeyById(String id) {
        if (keys == null) return null;
        for (JsonWebKey key : keys) {
            if (id.equals(key.keyId))
                return key;
        }
        return null;
    }

    public List<JsonWebKey> getKeys() {
        return keys;
    }
}
