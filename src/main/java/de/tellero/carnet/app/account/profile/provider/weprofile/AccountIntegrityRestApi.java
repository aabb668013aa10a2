package de.tellero.carnet.app.account.profile.provider.weprofile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account integrity service: checks a profile against a set of mandatory fields and prepares
 * the web form that completes it.
 */
interface AccountIntegrityRestApi {
    @GET("profiles/{profileId}/integrity")
    Call<AccountIntegrityCheckResult> checkProfile(@Header("Authorization") String authorization, @Path("profileId") String profileId,
                                                   @Query("fieldSet") String fieldSet);

    @POST("profile-completion")
    Call<ProfileCompletionFormUrl> prepareProfileCompletion(@Header("Authorization") String authorization, @Body ProfileCompletionPreparation body);
}
