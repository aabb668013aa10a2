package de.tellero.carnet.app.combustion.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the auxiliary heating backend.
 */
public interface AuxHeatingRestApi {
    @POST("vehicles/{vin}/auxheating")
    Call<Void> sendAuxHeatingAction(@Path("vin") String vin, @Body Map<String, Object> action);
}
