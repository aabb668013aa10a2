/*
 * Retrofit interface with one GET that asks the backend about a VIN's device platform and
 * enrollment compatibility, returning a DevicePlatformResponse.
 */
package de.tellero.carnet.app.account.enrollment.provider.vincheacking;

import de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses.DevicePlatformResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface VinCheackingRestApi {

	/**
	 * The token goes in Authorization, and each Boolean parameter becomes its own check header
	 * that selects one backend check.
	 */
	@GET("/v1/vehicles/{vin}/device-platform")
	@Headers({
			"Accept: application/json",
			"Accept-Charset: UTF-8"
	})
	Call<DevicePlatformResponse> getEnrollmentCompatibility(@Header("Authorization") String token,
															@Header("Check-Cdis") Boolean transmission,
															@Header("Check-Sim-Status") Boolean isSimTransmission,
															@Header("cache-control") String cache,
															@Header("Check-Connected-Status") Boolean isConnected,
															@Header("Check-Software-Version") Boolean version,
															@Header("Check-Mod-Generation") Boolean isUnlock,
															@Header("Check-Model-Code") Boolean isModelCode,
															@Path("vin") String vin);
}
