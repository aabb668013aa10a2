package de.tellero.carnet.app.account.profile.service;

import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The customer profile's MBB status.
 */
public interface MBBCustomerProfileRestApi {
    @PUT("customers/{userId}/mbbStatusData")
    Call<ResponseBody> updateMbbStatusData(@Path("userId") String userId, @Header("Authorization") String authorization,
                                           @Header("If-Match") String etag, @Body UpdateMbbStatusDataModel body);
}
