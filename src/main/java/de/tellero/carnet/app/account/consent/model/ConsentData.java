package de.tellero.carnet.app.account.consent.model;

import android.util.Pair;

import de.tellero.carnet.app.account.consent.service.TermsAndConditionsService.LoadConsentListState;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;

import java.util.List;

import lombok.Getter;

/**
 * The consent list of the user's country with the state it was loaded in, the texts of the terms
 * of use and the data privacy statement picked from it, and the user token they were loaded for.
 */
@Getter
public class ConsentData {
    private final List<ConsentItem> consentItems;
    private final LoadConsentListState loadConsentListState;
    private final String userToken;
    private ConsentItem termsOfUseItem;
    private ConsentItem dataPrivacyItem;
    private String termsOfUseHTML;
    private String dataPrivacyHTML;
    private boolean interrupted;
    private boolean loaded = true;
    private boolean valid = true;

    public ConsentData(Pair<List<ConsentItem>, LoadConsentListState> consentItems, String userToken) {
        this.consentItems = consentItems.first;
        this.loadConsentListState = consentItems.second;
        this.userToken = userToken;
    }

    public ConsentData(Pair<List<ConsentItem>, LoadConsentListState> consentItems) {
        this(consentItems, null);
    }

    /**
     * Picks the terms of use and the data privacy document of the country in the language; the
     * documents picked are the ones a confirmation names.
     */
    public ConsentTextUrlsHolder getConsentTextUrls(VWProfileChoiceLists.Country country, VWProfileChoiceLists.Language language) {
        termsOfUseItem = find(ConsentItem.TYPE_TERMS_OF_USE, country, language);
        dataPrivacyItem = find(ConsentItem.TYPE_DATA_PRIVACY, country, language);
        return new ConsentTextUrlsHolder(termsOfUseItem == null ? null : termsOfUseItem.getUrl(),
                dataPrivacyItem == null ? null : dataPrivacyItem.getUrl());
    }

    /** The current document: the list names each version as it was published, the newest last. */
    private ConsentItem find(String type, VWProfileChoiceLists.Country country, VWProfileChoiceLists.Language language) {
        if (language == null) {
            return null;
        }
        ConsentItem current = null;
        for (ConsentItem item : consentItems) {
            if (type.equals(item.getType()) && country.key.equalsIgnoreCase(item.getCountry())
                    && language.getTwoLetterCode().equalsIgnoreCase(item.getLanguage())) {
                current = item;
            }
        }
        return current;
    }

    public void setInterrupted() {
        interrupted = true;
    }

    public void setTermsOfUseHTML(String termsOfUseHTML) {
        this.termsOfUseHTML = termsOfUseHTML;
    }

    public void setDataPrivacyHTML(String dataPrivacyHTML) {
        this.dataPrivacyHTML = dataPrivacyHTML;
    }

    /** True when either text is missing. */
    public boolean isRequiredContentMissing() {
        return termsOfUseHTML == null || termsOfUseHTML.isEmpty() || dataPrivacyHTML == null || dataPrivacyHTML.isEmpty();
    }

    public void setNotLoaded() {
        loaded = false;
    }

    public void setInvalid() {
        valid = false;
    }

    /** The addresses of the two texts; complete when both are known. */
    public static class ConsentTextUrlsHolder {
        private final String termsOfUseTextUrl;
        private final String privacyTextUrl;

        ConsentTextUrlsHolder(String termsOfUseTextUrl, String privacyTextUrl) {
            this.termsOfUseTextUrl = termsOfUseTextUrl;
            this.privacyTextUrl = privacyTextUrl;
        }

        public boolean isComplete() {
            return termsOfUseTextUrl != null && privacyTextUrl != null;
        }

        public String getTermsOfUseTextUrl() {
            return termsOfUseTextUrl;
        }

        public String getPrivacyTextUrl() {
            return privacyTextUrl;
        }
    }
}
