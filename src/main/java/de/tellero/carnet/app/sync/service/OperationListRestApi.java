package de.tellero.carnet.app.sync.service;

import com.fasterxml.jackson.databind.JsonNode;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface of the vehicle backend's operation lists: per vehicle the user's role and
 * security level and the vehicle's services (see VehicleMetadata.updateOperationList).
 */
public interface OperationListRestApi {
    @GET("vehicles/{vin}/operations")
    Call<JsonNode> getOperationList(@Path("vin") String vin);
}
