package de.tellero.carnet.app.account.consent.service;

import de.tellero.carnet.app.account.consent.model.ConsentScopes;
import de.tellero.carnet.app.account.consent.model.UpdateContractDateRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The consent service of the IdentityKit stages: the scopes a user granted to a client, and the
 * contract period.
 */
public interface ConsentScopesRestApi {
    @GET("consents/{userId}/scopes")
    @Headers({"Accept: application/json"})
    Call<ConsentScopes> getConsentScopes(@Header("Authorization") String authorization, @Path("userId") String userId,
                                         @Query("client_id") String clientId, @Query("consent") String consent);

    @PUT("consents/contract-date")
    Call<ResponseBody> updateContractDate(@Header("Authorization") String authorization, @Body UpdateContractDateRequest request);
}
