package de.tellero.carnet.app.account.permissions.invitation;

/**
 * What another user is invited to.
 */
public enum InvitationType {
    DIGITAL_KEY
}
