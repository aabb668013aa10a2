/*
 * Loads the consent list and the terms-of-use and privacy HTML for the current user's enrollment
 * country, and stores consent confirmations. Every network call here blocks the calling thread.
 * Failed loads pass through handleError, which posts an in-app notification and marks the returned
 * ConsentData invalid. The collaborators are package-private fields that this class never assigns,
 * so they must be set before any method is used.
 */
package de.tellero.carnet.app.account.consent.service;

import android.util.Pair;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.consent.model.ConsentConfirmation;
import de.tellero.carnet.app.account.consent.model.ConsentData;
import de.tellero.carnet.app.account.consent.model.ConsentHolder;
import de.tellero.carnet.app.account.consent.model.ConsentItem;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.permissions.invitation.model.ConsentType;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.NetworkAvailabilityUtil;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class TermsAndConditionsService {

    /**
     * SUCCESSFULLY_LOADED is set only for a parsed body from a successful response. A thrown
     * exception maps to NO_INTERNET_CONNECTION when the network is unavailable, to
     * CONNECTION_REFUSED for connect or socket-timeout exceptions, and to UNKNOWN otherwise.
     */
    public enum LoadConsentListState {
        SUCCESSFULLY_LOADED,
        UNKNOWN,
        CONNECTION_REFUSED,
        NO_INTERNET_CONNECTION
    }

    /**
     * Left null by the no-argument constructor, so each must be set from outside before use, or
     * the methods fail with NullPointerException.
     */
    TermsAndConditionsRestApi termsAndConditionsRestApi;
    AccountManager accountManager;
    DebugLogManager debugLogManager;
    Demonstrator demonstrator;

    public TermsAndConditionsService() {
    }

    /**
     * Always returns a ConsentData; every error path returns it marked invalid. resourceMask is
     * passed only to handleError, where it becomes the headline parameter of the posted
     * notification.
     */
    public final ConsentData loadConsentData(String userToken, int resourceMask) {
        VWProfileChoiceLists.Country country = null;
        VWProfileChoiceLists.Language language = null;

        User user = accountManager.getCurrentUser();
        if (user != null && user.getUserProfile() != null) {
            country = user.getUserProfile().getCountry();
        }
        if (country != null) {
            Pair<List<ConsentItem>, LoadConsentListState> loadConsentItems = loadConsentItems(country);
            ConsentData ret = new ConsentData(loadConsentItems, userToken);
            // consent list is mandatory - if no list is loaded we cannot proceed!
            boolean consentItemNotLoaded = loadConsentItems.first.isEmpty() || loadConsentItems.second != LoadConsentListState.SUCCESSFULLY_LOADED;
            if (consentItemNotLoaded) {
                return handleError(resourceMask, ret, loadConsentItems.second);
            } else {
                // The current user is read again after the blocking list load, so the language
                // comes from whichever user is current at that point.
                user = accountManager.getCurrentUser();
                if (user != null && user.getUserProfile() != null) {
                    language = user.getUserProfile().getLanguage();
                }
                ConsentData.ConsentTextUrlsHolder holder = ret.getConsentTextUrls(country, language);
                // When either text URL is missing, both HTML loads are skipped; whether that
                // counts as a failure is decided by isRequiredContentMissing below.
                if (holder.isComplete()) {
                    // here, loading of the data privacy text and the terms of use text is done
                    ConsentHolder consent = loadConsent(holder.getTermsOfUseTextUrl());
                    // An interrupted load still stores whatever getLoadedConsent returns and only
                    // flags the data, so the second load is still attempted.
                    if (consent.isInterrupted())
                        ret.setInterrupted();
                    ret.setTermsOfUseHTML(consent.getLoadedConsent());
                    consent = loadConsent(holder.getPrivacyTextUrl());
                    if (consent.isInterrupted())
                        ret.setInterrupted();
                    ret.setDataPrivacyHTML(consent.getLoadedConsent());
                }
                // A result with missing content is reported as an error only if no load was
                // interrupted; interrupted data is returned without a notification, and the caller
                // can check isInterrupted.
                boolean consentLoadingFailed = ret.isRequiredContentMissing() && !ret.isInterrupted();
                if (consentLoadingFailed) {
                    return handleError(resourceMask, ret, LoadConsentListState.UNKNOWN);
                } else {
                    return ret;
                }
            }
        } else {
            L.e("Loading of consent data failed. Could not find enrollment country for current user.");
            // Without an enrollment country no request is made; an empty list with UNKNOWN
            // produces the generic rejected-by-backend notification.
            return handleError(resourceMask, new ConsentData(new Pair<List<ConsentItem>, LoadConsentListState>(new ArrayList<>(), LoadConsentListState.UNKNOWN)), LoadConsentListState.UNKNOWN);
        }
    }

    /**
     * A response that is not successful falls through to the final UNKNOWN pair without logging,
     * while a failure to read or parse the body lands in the catch block.
     */
    private Pair<List<ConsentItem>, LoadConsentListState> loadConsentItems(VWProfileChoiceLists.Country enrollmentCountry) {
        Call<ResponseBody> call = termsAndConditionsRestApi.loadConsentList(enrollmentCountry.key);
        try {
            Response<ResponseBody> execute = call.execute();
            if (execute.isSuccessful()) {
                String bodyString = execute.body().string();
                TypeReference<List<ConsentItem>> typeRef = new TypeReference<List<ConsentItem>>() {
                };
                ObjectMapper objectMapper = new ObjectMapper();
                return new Pair<>(objectMapper.readValue(bodyString, typeRef), LoadConsentListState.SUCCESSFULLY_LOADED);
            }
        } catch (Exception e) {
            L.e("Unable to load consent list");
            // The network check comes before the exception type, so a SocketTimeoutException
            // raised while offline yields NO_INTERNET_CONNECTION, not CONNECTION_REFUSED.
            return (new Pair<>(new ArrayList<>(), (!NetworkAvailabilityUtil.isNetworkAvailable()) ? LoadConsentListState.NO_INTERNET_CONNECTION :
                    (e instanceof ConnectException || e instanceof SocketTimeoutException) ? LoadConsentListState.CONNECTION_REFUSED : LoadConsentListState.UNKNOWN));
        }
        return new Pair<>(new ArrayList<>(), LoadConsentListState.UNKNOWN);
    }

    /**
     * Builds a new pinned client for each URL, with a 5 second connect timeout and a 30 second
     * read timeout. Because SocketTimeoutException extends InterruptedIOException, a timeout takes
     * the first catch and is reported as LOADING_INTERRUPTED rather than LOADING_FAILED.
     */
    private static ConsentHolder loadConsent(String url) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.certificatePinner(CertificatePinnerFactory.create());
        httpBuilder.connectTimeout(5, TimeUnit.SECONDS);
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        Request request = new Request.Builder().get().url(url).build();
        OkHttpClient okHttpClient = httpBuilder.build();
        okhttp3.Call call = okHttpClient.newCall(request);
        try {
            okhttp3.Response response = call.execute();
            if (response.isSuccessful()) {
                return new ConsentHolder(response.body().string());
            }
            // Only the unsuccessful response is closed here; the successful branch returns after
            // string(), which reads the body to the end.
            response.close();
        } catch (InterruptedIOException e) {
            L.e("Task has been interrupted.");
            return new ConsentHolder(ConsentHolder.ConsentLoadingState.LOADING_INTERRUPTED);
        } catch (Exception e) {
            L.e("Unable to load consent. (url=" + url + ")");
        }
        return new ConsentHolder(ConsentHolder.ConsentLoadingState.LOADING_FAILED);
    }

    /**
     * Demo mode returns true before any check or request. After that, a missing consent, user,
     * profile or country each logs a warning and returns false, in that order.
     */
    public final boolean confirmConsent(ConsentData consentData, ConsentType consentType) {
        if (demonstrator.isInDemoMode()) {
            return true;
        }

        if(consentData == null) {
            L.w("No consent.");
            return false;
        }
        User user = accountManager.getCurrentUser();
        if(user == null) {
            L.w("No current user.");
            return false;
        }
        UserProfile userProfile = user.getUserProfile();
        if(userProfile == null) {
            L.w("Current user has no user profile.");
            return false;
        }
        VWProfileChoiceLists.Country country = userProfile.getCountry();
        if(country == null) {
            L.w("Current user has no enrollment country assigned in user profile.");
            return false;
        }

        // The country is used twice: its key goes to the API call, and the country object goes
        // into the confirmation body built from the consent data.
        Call<ResponseBody> call = termsAndConditionsRestApi.storeConsent(
                userProfile.getProfileId(),
                consentType.getValue(),
                country.key,
                ConsentConfirmation.fromConsentData(consentData, consentType, userProfile.getCountry())
        );
        try {
            Response<ResponseBody> response = call.execute();
            // Blocks on the call; true only for a successful HTTP status, and any thrown exception
            // yields false after logging.
            return response.isSuccessful();
        } catch (Exception e) {
            L.e(e, "Unable to store consent info: " + e.getMessage(), new Object[0]);
            return false;
        }
    }

    /**
     * Only NO_INTERNET_CONNECTION also marks the data as not loaded. SUCCESSFULLY_LOADED reaches
     * the default branch when the parsed list is empty, which posts the rejected message. Every
     * path ends by marking the data invalid and returns the same instance it was given.
     */
    private static ConsentData handleError(int resourceMask, ConsentData consentData,
                                           LoadConsentListState loadConsentListState) {
        switch (loadConsentListState) {
            case NO_INTERNET_CONNECTION:
                consentData.setNotLoaded();
                InAppNotification
                        .create(
                                R.string.MSG_Short_LostInternetConnection,
                                R.string.MSG_Long_LostInternetConnection)
                        .addHeadlineParameterResourceId(resourceMask)
                        .post();
                break;
            case CONNECTION_REFUSED:
                InAppNotification
                        .create(
                                R.string.MSG_Short_BE_NoCommunication,
                                R.string.MSG_Long_BE_NoCommunication
                        )
                        .addHeadlineParameterResourceId(resourceMask)
                        .post();
                break;
            default:
                InAppNotification
                        .create(
                                R.string.MSG_Short_BERejected,
                                R.string.MSG_Long_TryAgainLater
                        ).addHeadlineParameterResourceId(resourceMask).post();
                break;
        }
        consentData.setInvalid();
        return consentData;
    }
}
