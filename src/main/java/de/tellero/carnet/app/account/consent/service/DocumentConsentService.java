/*
 * Sends consent requests for documents to the consent REST API without blocking, choosing document
 * keys by session stage and a locale from the user's profile or the device. Each request method
 * builds a retrofit Call from ConsentRestApi and enqueues it with a Callback, which turns every
 * outcome into either onSuccess with the body or a bare onError. The session context supplies the
 * stage, the login state, the current user and the profile id used when no user id is passed in.
 * The WithUserId variants take the user id from the caller instead of the session.
 */
package de.tellero.carnet.app.account.consent.service;

import de.tellero.carnet.app.account.consent.model.CheckConsentResponse;
import de.tellero.carnet.app.account.consent.model.ConsentResponse;
import de.tellero.carnet.app.account.consent.model.StoreConsentRequest;
import de.tellero.carnet.app.account.consent.model.UpdateConsentRequest;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.backend.BackendProvider;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.AndroidUtils;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentConsentService extends BackendProvider {

    /**
     * Each document kind has a pair of keys: the PROD key is returned only when the session's
     * stage type reports production, and the APPROVAL key is returned in every other case.
     */
    public static final String SPEECH_DOCUMENT_KEY_PROD = "ad3df97f-4348-4753-bcb4-b973955b9633";
    public static final String SPEECH_DOCUMENT_KEY_APPROVAL = "d34abd2b-46a8-4934-a25e-8e5ae65d0793";

    public static final String CVD_DOCUMENT_KEY_PROD = "fbd7e560-956c-41e4-a5ef-b3188cc47f44";
    public static final String CVD_DOCUMENT_KEY_APPROVAL = "b818fbe4-758e-4a0c-8c59-e273129066c3";

    public static final String GDC_DOCUMENT_KEY_PROD = "2990be23-23f8-4f14-b93e-0e540590df78";
    public static final String GDC_DOCUMENT_KEY_APPROVAL = "2ee56a12-dafb-4316-8bde-8590cf158c05";

    /**
     * The session is read on each call and never cached, so a change of stage or current user
     * applies to the next request.
     */
    private final SessionContext sessionContext;
    private final ConsentRestApi consentRestApi;

    protected DocumentConsentService(ConsentRestApi consentRestApi, CancelJobsContext cancelJobsContext, VinAndUserProvider vinAndUserProvider, SessionContext sessionContext) {
        super(cancelJobsContext, vinAndUserProvider);
        this.sessionContext = sessionContext;
        this.consentRestApi = consentRestApi;
    }

    /**
     * The stage is checked on every call rather than once at construction, so the key follows the
     * session's current stage; the CVD and GDC getters below use the same rule.
     */
    public String getSpeechDocumentKey() {
        if (sessionContext.getStage().getStageType().isProduction()) {
            return SPEECH_DOCUMENT_KEY_PROD;
        } else {
            return SPEECH_DOCUMENT_KEY_APPROVAL;
        }
    }

    public String getCvdDocumentKey() {
        if (sessionContext.getStage().getStageType().isProduction()) {
            return CVD_DOCUMENT_KEY_PROD;
        } else {
            return CVD_DOCUMENT_KEY_APPROVAL;
        }
    }

    public String getGDCDocumentKey(){
        if (sessionContext.getStage().getStageType().isProduction()) {
            return GDC_DOCUMENT_KEY_PROD;
        } else {
            return GDC_DOCUMENT_KEY_APPROVAL;
        }
    }

    /**
     * When i18nAccountsLocale is true, the fixed "en-GB" locale is sent; otherwise it is derived
     * by getLocaleForCurrentUser. The user id is the profile id of the session's current vin and
     * user. enqueue returns at once, and the callback runs when the response or a failure arrives.
     */
    public void checkConsent(String documentKey, boolean i18nAccountsLocale, Callback<CheckConsentResponse> callback) {
        String locale = (i18nAccountsLocale) ?
                "en-GB" : getLocaleForCurrentUser();
        Call<CheckConsentResponse> call = consentRestApi.checkConsent(
                documentKey,
                locale,
                sessionContext.currentVinAndUser().userProfileId());
        call.enqueue(callback);
    }

    /**
     * Behaves like checkConsent, but the caller's userId is sent, so the session's current user is
     * not consulted for the id (only for the locale).
     */
    public void checkConsentWithUserId(String documentKey, String userId, boolean i18nAccountsLocale, Callback<CheckConsentResponse> callback) {
        String locale = (i18nAccountsLocale) ?
                "en-GB" : getLocaleForCurrentUser();
        Call<CheckConsentResponse> call = consentRestApi.checkConsent(
                documentKey,
                locale,
                userId);
        call.enqueue(callback);
    }

    /**
     * Addresses an existing consent by its document id rather than a document key, and sends only
     * the accepted flag, with no locale or user id.
     */
    public void updateSpeechConsent(String documentId, boolean accepted, Callback<ConsentResponse> callback) {
        Call<ConsentResponse> call = consentRestApi.updateConsent(documentId, new UpdateConsentRequest(accepted));
        call.enqueue(callback);
    }

    /**
     * Creates a consent record for the session's current profile id; StoreConsentRequest takes
     * user id, document key and accepted flag in that order.
     */
    public void storeConsent(String documentKey, boolean accepted, Callback<ConsentResponse> callback) {
        Call<ConsentResponse> call = consentRestApi.storeConsent(new StoreConsentRequest(
                sessionContext.currentVinAndUser().userProfileId(),
                documentKey,
                accepted));
        call.enqueue(callback);
    }

    public void storeConsentWithUserId(String documentKey, String userId, boolean accepted, Callback<ConsentResponse> callback) {
        Call<ConsentResponse> call = consentRestApi.storeConsent(new StoreConsentRequest(
                userId,
                documentKey,
                accepted));
        call.enqueue(callback);
    }

    /**
     * The logged-in user's profile wins only when both country and language are set; otherwise, or
     * when no user is logged in, the device locale is used. Example: a country key "at" with
     * language code "de" yields "de-AT".
     */
    private String getLocaleForCurrentUser() {
        if(sessionContext.isUserLoggedIn()) {
            User user = sessionContext.getCurrentUser();
            VWProfileChoiceLists.Country country = user.getUserProfile().getCountry();
            VWProfileChoiceLists.Language language = user.getUserProfile().getLanguage();
            if (country != null && language != null) {
                return newLocaleString(country.key, language.getTwoLetterCode());
            }
        }
        return newLocaleString(AndroidUtils.getDeviceLocale().getCountry(), AndroidUtils.getDeviceLocale().getLanguage());
    }

    private String newLocaleString(String country, String language) {
        // For Locale, language is lowercase, country is uppercase
        return language.toLowerCase() + "-" + country.toUpperCase();
    }

    /**
     * Adapts retrofit's callback to a two-way result: a response with a non-success HTTP status
     * and a transport failure both end in onError, so subclasses see neither the status code nor
     * the exception.
     */
    public static abstract class Callback<T> implements retrofit2.Callback<T> {

        public abstract void onSuccess(T consentResponse);

        public abstract void onError();

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if(response.isSuccessful()) {
                onSuccess(response.body());
            } else {
                onError();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            onError();
        }
    }
}
