/*
 * Retrofit declaration of the service-partner endpoints, each taking a caller-supplied
 * Authorization header. One GET reads the preferred partner stored for a user and vehicle. Another
 * GET searches partners around a latitude and longitude within a country and distance. A PUT
 * stores the user's choice for a vehicle. The v2 reads ask for JSON, while the store call is on a
 * v1 path and sets no Accept header.
 */
package de.tellero.carnet.app.psp.service;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import de.tellero.carnet.app.psp.model.PreferredServicePartner;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;
import de.tellero.carnet.app.psp.model.SaveServicePartnerDataModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PreferredServicePartnerRestApi 
{
	@Headers({"Accept: application/json", "Accept-Charset: UTF-8"})
	@GET("/v2/users/{userId}/vehicles/{vin}/psp")
	Call<PreferredServicePartner> getServicePartnersById(@Header("Authorization") String authorization, @Path("userId") String userId, @Path("vin") String vin);

	@Headers({"Accept: application/json"})
	@GET("/v2/service-partners")
	Call<PreferredServicePartnerList> getServicePartnersLatLng(@Header("Authorization") String authorization,
			@Query("latitude") double lat, @Query("longitude") double lng, @Query("countryCode") String countryCode, @Query("distance") double distance);

	/**
	 * Path values are bound by name, so putting vin before userId in the parameter list does not
	 * change where they land in the URL; callers must still pass them in this order.
	 */
	@PUT("/v1/users/{userId}/vehicles/{vin}/psp")
	Call<ServicePartnerStoreResult> storeServicePartner(@Header("Authorization") String authorization, @Path("vin") String vin, @Path("userId") String userId, @Body SaveServicePartnerDataModel payload);
	
}
