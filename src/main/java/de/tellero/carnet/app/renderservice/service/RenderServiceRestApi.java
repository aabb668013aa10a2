package de.tellero.carnet.app.renderservice.service;

import de.tellero.carnet.app.renderservice.model.Alignment;
import de.tellero.carnet.app.renderservice.model.MediaURLResponse;
import de.tellero.carnet.app.renderservice.model.Object;
import de.tellero.carnet.app.renderservice.model.Size;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit definition of the render service: the pictures it can serve for one view of a vehicle.
 */
public interface RenderServiceRestApi {

    @GET("vehicles/{vin}/pictures")
    Call<MediaURLResponse> getImages(@Header("Authorization") String authorizationHeader, @Path("vin") String vin,
                                     @Query("object") Object object, @Query("alignment") Alignment alignment, @Query("size") Size size);
}
