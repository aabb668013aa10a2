/*
 * Fetches a VIN's compatibility data from the REST API and always turns the result into a
 * DevicePlatformResponse. getVinCompatibility first gets an access token, then builds the call
 * with the token's authorization header, fixed flag values and the VIN, runs it through call, and
 * returns either the parsed body or a new response marked as a generic or network error. call runs
 * the request synchronously and wraps every outcome in a JsonBackendResponse, so failures reach
 * getVinCompatibility as flags instead of exceptions.
 */
package de.tellero.carnet.app.account.enrollment.service;

import com.fasterxml.jackson.databind.JsonMappingException;

import de.tellero.carnet.app.account.enrollment.provider.vincheacking.VinCheackingRestApi;
import de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses.DevicePlatformResponse;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.JsonBackendResponse;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;

import app.login.session.AuthorizationService;

import retrofit2.Call;
import retrofit2.Response;

import app.core.network.auth.session.token.AccessToken;

public final class VinCheackingService {
	private VinCheackingRestApi vinCheckingRestApi;
	private AuthorizationService authorizationService;
	
	public VinCheackingService(VinCheackingRestApi vinCheckingRestApi, AuthorizationService authorizationService) {
	 this.vinCheckingRestApi = vinCheckingRestApi;
	 this.authorizationService = authorizationService;
			
	}
		
	/**
	 * execute blocks the calling thread until the response arrives; an HTTP error status does not
	 * throw, it is wrapped like a success.
	 */
	private static <T> BaseBackendResponse<T> call(final Call<T> call) {
		try {
			final Response<T> response = call.execute();
			return new JsonBackendResponse<T>(
					response);
		} catch (final JsonMappingException e) {
			L.e(e, "Mapping error, response seems to be invalid");
			final JsonBackendResponse<T> bRes = new JsonBackendResponse<T>(null);
			bRes.markAsMappingError();
			return bRes;
		} catch (final Exception e) {
			L.e(e, "Network error");
			return new JsonBackendResponse<T>(null);
		}
	}
	
	public  DevicePlatformResponse getVinCompatibility(String vin) {
		AccessToken accessToken = null;
		
		// If no token can be obtained, the request is never sent and a generic error is returned
		// at once, so accessToken is non-null on the path below.
		try {
			accessToken= authorizationService.getAccessToken();
		} catch (final AuthorizationException e) {
			final DevicePlatformResponse response = new DevicePlatformResponse();
			response.markAsGenericError();
			return response;
		}
		Call<DevicePlatformResponse> compatibilityCall = vinCheckingRestApi.getEnrollmentCompatibility(accessToken.getAuthorizationHeader(),
								Boolean.TRUE,Boolean.TRUE,"0",
								Boolean.TRUE,Boolean.TRUE,Boolean.TRUE,Boolean.TRUE,vin
								);
		final BaseBackendResponse<DevicePlatformResponse> bRes =call(compatibilityCall);

			// The body is returned only for a successful, non-empty response; every other case
			// yields a new response instead.
			if(bRes.isSuccessful()&& !bRes.isEmpty()) {
			return bRes.body();
			} else {
				 DevicePlatformResponse response = new  DevicePlatformResponse();
			            // A mapping error is always reported as generic; without one, only a
			            // wrapper that reports a network error becomes a network error, and
			            // everything else becomes generic.
			            if(bRes.isMappingError() || !bRes.isNetworkError()) {
				response.markAsGenericError();} else {
					response.markAsNetworkError();
				}
			return 	response;
			}
		
	}
}
