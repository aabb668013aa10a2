package de.tellero.carnet.app.account.consent.service;

import de.tellero.carnet.app.account.consent.model.CheckConsentResponse;
import de.tellero.carnet.app.account.consent.model.ConsentResponse;
import de.tellero.carnet.app.account.consent.model.StoreConsentRequest;
import de.tellero.carnet.app.account.consent.model.UpdateConsentRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The document consent backend: a user's consent to a document (speech, CVD, GDC), by document key
 * and locale.
 */
public interface ConsentRestApi {
    @GET("documents/{documentKey}/consent")
    Call<CheckConsentResponse> checkConsent(@Path("documentKey") String documentKey, @Query("locale") String locale, @Query("userId") String userId);

    @PUT("consents/{documentId}")
    Call<ConsentResponse> updateConsent(@Path("documentId") String documentId, @Body UpdateConsentRequest request);

    @POST("consents")
    Call<ConsentResponse> storeConsent(@Body StoreConsentRequest request);
}
