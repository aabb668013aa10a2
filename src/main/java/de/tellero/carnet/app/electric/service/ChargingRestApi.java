package de.tellero.carnet.app.electric.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the battery charging backend.
 */
public interface ChargingRestApi {
    @POST("vehicles/{vin}/charging")
    Call<Void> sendChargingAction(@Path("vin") String vin, @Body Map<String, Object> action);
}
