package de.tellero.carnet.app.account.consent.service;

import de.tellero.carnet.app.account.consent.model.ConsentConfirmation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The terms and conditions backend: the consent list of a country (a JSON list of ConsentItem)
 * and a user's confirmation of a consent.
 */
public interface TermsAndConditionsRestApi {
    @GET("consents/{country}")
    Call<ResponseBody> loadConsentList(@Path("country") String country);

    @PUT("users/{profileId}/consents/{consentType}")
    Call<ResponseBody> storeConsent(@Path("profileId") String profileId, @Path("consentType") String consentType,
                                    @Query("country") String country, @Body ConsentConfirmation confirmation);
}
