package de.tellero.carnet.app.account.profile.model;

/**
 * Consent state of a user profile; the profile classes pass it on as a whole.
 */
public class MarketingPermissionConsent {
}
