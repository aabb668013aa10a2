package de.tellero.carnet.app.account.profile.provider.weprofile.vum;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Vehicle user management: the vehicles of the user the token belongs to, each with its car data.
 * Every call carries a trace id.
 */
public interface VehicleUserManagementRestApi {
    @GET("vehicles")
    Call<ResponseBody> getDataForAllUserVehicles(@Header("Authorization") String authorization, @Header("traceId") String traceId);

    @DELETE("vehicles/{vin}")
    Call<ResponseBody> deleteUserVehicle(@Header("Authorization") String authorization, @Header("traceId") String traceId, @Path("vin") String vin);

    /** The body is the car data of one vehicle, which names its VIN. */
    @PUT("vehicles")
    Call<ResponseBody> saveVehicleData(@Header("Authorization") String authorization, @Header("traceId") String traceId, @Body RequestBody body);
}
