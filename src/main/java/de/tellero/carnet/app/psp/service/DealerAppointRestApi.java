package de.tellero.carnet.app.psp.service;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit definition of the dealer appointment endpoints. A vehicle whose dealer scheduling is
 * deactivated holds a deactivated state; deleting that state activates the scheduling again. The
 * vehicle's VIN is sent both in the path and in the region header.
 */
public interface DealerAppointRestApi
{
	@PUT("/bs/dealerappointment/v1/vehicles/{vin}/deactivatedstate")
	Call<Void> setDeactivatedState(@Path("vin") String vin, @Header("X-Internal-Dynamic-Backend-Region-By-Vin") String dynamicRegion);

	@DELETE("/bs/dealerappointment/v1/vehicles/{vin}/deactivatedstate")
	Call<Void> deleteDeactivatedState(@Path("vin") String vin, @Header("X-Internal-Dynamic-Backend-Region-By-Vin") String dynamicRegion);
}
