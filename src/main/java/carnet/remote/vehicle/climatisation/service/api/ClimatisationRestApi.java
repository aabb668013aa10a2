package carnet.remote.vehicle.climatisation.service.api;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the vehicle climatisation backend.
 */
public interface ClimatisationRestApi {
    @POST("vehicles/{vin}/climatisation")
    Call<Void> sendClimatisationAction(@Path("vin") String vin, @Body Map<String, Object> action);
}
