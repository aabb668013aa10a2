package de.tellero.carnet.app.account.consent.model;

import lombok.Getter;

/**
 * Body of a consent store: the user's answer to the document of the key.
 */
@Getter
public class StoreConsentRequest {
    private final String userId;
    private final String documentKey;
    private final boolean accepted;

    public StoreConsentRequest(String userId, String documentKey, boolean accepted) {
        this.userId = userId;
        this.documentKey = documentKey;
        this.accepted = accepted;
    }
}
