package de.tellero.carnet.app.account.consent.model;

import lombok.Getter;

/**
 * Body of a consent update: the user's new answer.
 */
@Getter
public class UpdateConsentRequest {
    private final boolean accepted;

    public UpdateConsentRequest(boolean accepted) {
        this.accepted = accepted;
    }
}
