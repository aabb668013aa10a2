package de.tellero.carnet.app.account.consent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;

/**
 * The consent as the backend keeps it after a store or an update.
 */
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsentResponse {
    private String documentId;
    private String documentKey;
    private String userId;
    private boolean accepted;
}
