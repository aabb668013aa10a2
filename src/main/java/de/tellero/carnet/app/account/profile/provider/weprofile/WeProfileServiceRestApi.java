package de.tellero.carnet.app.account.profile.provider.weprofile;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The WeProfile customer profile: identity, personal and MBB status data of one profile. Saving
 * personal data takes the profile version (ETag) it was loaded with.
 */
interface WeProfileServiceRestApi {
    @GET("customers/{profileId}/identityData")
    Call<ResponseBody> getIdentityData(@Header("Authorization") String authorization, @Path("profileId") String profileId);

    @GET("customers/{profileId}/personalData")
    Call<ResponseBody> getPersonalData(@Header("Authorization") String authorization, @Path("profileId") String profileId);

    @GET("customers/{profileId}/mbbStatusData")
    Call<ResponseBody> getMbbStatusData(@Header("Authorization") String authorization, @Path("profileId") String profileId);

    @PUT("customers/{profileId}/personalData")
    Call<ResponseBody> savePersonalData(@Header("Authorization") String authorization, @Header("If-Match") String etag,
                                        @Path("profileId") String profileId, @Body RequestBody body);
}
