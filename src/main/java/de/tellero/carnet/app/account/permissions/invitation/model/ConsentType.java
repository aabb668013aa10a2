package de.tellero.carnet.app.account.permissions.invitation.model;

/**
 * A consent a user confirms; its value names it to the terms and conditions backend.
 */
public enum ConsentType {
    TERMS_OF_USE_DKY("termsOfUseDky");

    private final String value;

    ConsentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
