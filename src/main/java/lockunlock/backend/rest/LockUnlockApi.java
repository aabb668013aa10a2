package lockunlock.backend.rest;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the remote lock and unlock backend.
 */
public interface LockUnlockApi {
    @POST("vehicles/{vin}/lockunlock")
    Call<Void> sendLockUnlockAction(@Path("vin") String vin, @Body Map<String, Object> action);
}
