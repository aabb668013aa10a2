/*
 * Retrofit declaration of the two operations on a vehicle's OTV configuration: a GET that reads it
 * and a PUT that writes an OTVConfigurationData body, both at the same VIN-keyed path. Each call
 * carries a region header whose value the caller supplies. Each accepts either the versioned
 * configuration XML type or a generic error XML type. Both return Call<Void>, so callers see the
 * status and headers but no parsed body.
 */
package de.tellero.carnet.app.psp.service;

import de.tellero.carnet.app.psp.model.OTVConfigurationData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OtvRestApi 
{
	@Headers({"Accept: application/vnd.vwg.mbb.onlineTerminvereinbarung_v2_0_1+xml, application/vnd.vwg.mbb.genericError_v1_0_2+xml",
		"Accept-charset: UTF-8"})
	@GET("/bs/otv/v1/vehicles/{vin}/configuration")
	public Call<Void> getConfiguration(@Path("vin") String vin, @Header("X-Internal-Dynamic-Backend-Region-By-Vin") String dynamicRegion);
	
	/**
	 * The Content-Type here describes the XML that the body converter must produce for
	 * OTVConfigurationData; the Accept headers match the GET.
	 */
	@Headers({"Accept: application/vnd.vwg.mbb.onlineTerminvereinbarung_v2_0_1+xml, application/vnd.vwg.mbb.genericError_v1_0_2+xml",
		"Accept-charset: UTF-8",
		"Content-Type: application/vnd.vwg.mbb.onlineTerminvereinbarung_v2_0_1+xml;charset=UTF-8"})
	@PUT("/bs/otv/v1/vehicles/{vin}/configuration")
	public Call<Void> setConfiguration(@Path("vin") String vin, @Header("X-Internal-Dynamic-Backend-Region-By-Vin") String dynamicRegion, @Body OTVConfigurationData configurationData);
}
