package de.tellero.carnet.app.account.profile.service;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * Deletes the user's data: a vehicle from the MBB user's profile, or the whole user profile.
 */
public interface DeleteProfileDataRestApi {
    @DELETE("users/{mbbUserId}/vehicles/{vin}")
    Call<ResponseBody> deleteProfileVehicle(@Path("mbbUserId") String mbbUserId, @Path("vin") String vin);

    @DELETE("profiles/{profileId}")
    Call<ResponseBody> deleteUser(@Path("profileId") String profileId);
}
