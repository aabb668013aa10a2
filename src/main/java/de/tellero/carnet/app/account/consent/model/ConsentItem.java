package de.tellero.carnet.app.account.consent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;

/**
 * One document of the consent list of a country: its type (terms of use or data privacy), the
 * language and country of its text, the address of the text and its version.
 */
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsentItem {
    public static final String TYPE_TERMS_OF_USE = "termsOfUse";
    public static final String TYPE_DATA_PRIVACY = "dataPrivacy";

    private String type;
    private String country;
    private String language;
    private String url;
    private String version;
}
