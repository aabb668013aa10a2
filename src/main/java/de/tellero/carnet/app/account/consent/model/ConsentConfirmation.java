package de.tellero.carnet.app.account.consent.model;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.permissions.invitation.model.ConsentType;

import lombok.Getter;

/**
 * Body of a consent confirmation: the consent, the country, the versions of the terms of use and
 * the data privacy statement the user was shown, and the user token they were loaded for.
 */
@Getter
public class ConsentConfirmation {
    private String consentType;
    private String country;
    private String termsOfUseVersion;
    private String dataPrivacyVersion;
    private String userToken;

    public static ConsentConfirmation fromConsentData(ConsentData consentData, ConsentType consentType, VWProfileChoiceLists.Country country) {
        ConsentConfirmation confirmation = new ConsentConfirmation();
        confirmation.consentType = consentType.getValue();
        confirmation.country = country.key;
        if (consentData.getTermsOfUseItem() != null) {
            confirmation.termsOfUseVersion = consentData.getTermsOfUseItem().getVersion();
        }
        if (consentData.getDataPrivacyItem() != null) {
            confirmation.dataPrivacyVersion = consentData.getDataPrivacyItem().getVersion();
        }
        confirmation.userToken = consentData.getUserToken();
        return confirmation;
    }
}
