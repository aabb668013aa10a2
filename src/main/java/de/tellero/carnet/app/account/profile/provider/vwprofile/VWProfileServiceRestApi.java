package de.tellero.carnet.app.account.profile.provider.vwprofile;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The VW-Profile service: one profile document per user, read and replaced as a whole.
 */
interface VWProfileServiceRestApi {
    @GET("profiles/{profileId}")
    Call<ResponseBody> getUserProfile(@Header("Authorization") String authorization, @Header("X-Client-Id") String clientId,
                                      @Path("profileId") String profileId, @Header("X-App-Layer-Version") String appLayerVersion);

    @PUT("profiles/{profileId}")
    Call<ResponseBody> updateUserProfile(@Header("Authorization") String authorization, @Header("X-Client-Id") String clientId,
                                         @Path("profileId") String profileId, @Header("X-App-Layer-Version") String appLayerVersion,
                                         @Body RequestBody body);
}
