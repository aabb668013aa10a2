package de.tellero.carnet.app.sync.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface of the vehicle status backend: the state the vehicle last reported.
 */
public interface VehicleDataRestApi {
    @GET("vehicles/{vin}/status")
    Call<Map<String, Object>> getVehicleStatus(@Path("vin") String vin);
}
