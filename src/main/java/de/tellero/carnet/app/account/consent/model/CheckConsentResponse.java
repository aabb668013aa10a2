package de.tellero.carnet.app.account.consent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;

/**
 * The answer of a consent check: the document (its id addresses updates), its version and text in
 * the asked locale, and the user's answer to it, null while the user has given none.
 */
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckConsentResponse {
    private String documentId;
    private String documentKey;
    private String version;
    private String locale;
    private String text;
    private Boolean accepted;
}
