package parkingposition.core.backend.rest.api;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface of the last parking position backend.
 */
public interface LastParkingPositionApi {
    @GET("vehicles/{vin}/parkingposition")
    Call<Map<String, Double>> getParkingPosition(@Path("vin") String vin);
}
