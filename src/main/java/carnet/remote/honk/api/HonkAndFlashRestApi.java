package carnet.remote.honk.api;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the honk-and-flash backend.
 */
public interface HonkAndFlashRestApi {
    @POST("vehicles/{vin}/honkandflash")
    Call<Void> sendHonkAndFlash(@Path("vin") String vin, @Body Map<String, Object> request);

    @GET("vehicles/{vin}/honkandflash/configuration")
    Call<Map<String, Integer>> getConfiguration(@Path("vin") String vin);
}
