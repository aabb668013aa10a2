package de.tellero.carnet.app.account.profile.provider.weprofile;

/**
 * Request of the profile completion form: the form's language and the pages it returns to.
 */
class ProfileCompletionPreparation {
    public String language;
    public String successUrl;
    public String errorUrl;
}
