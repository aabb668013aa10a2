/*
 * Calls the service-partner REST API synchronously and turns each outcome into a result object
 * instead of throwing. Every public method first fetches an access token; if that fails, it
 * returns a general-error list without making any request. Otherwise it executes the call through
 * the private call helper, which wraps the Retrofit response or the failure in a
 * JsonBackendResponse. A successful, non-empty body is returned. Anything else yields a fresh
 * PreferredServicePartnerList marked as a general or network error.
 */
package de.tellero.carnet.app.psp.service;

import shared.backend.psp.model.result.ServicePartnerStoreResult;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.android.m4b.maps.model.LatLng;

import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.JsonBackendResponse;
import de.tellero.carnet.app.psp.model.PreferredServicePartner;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;
import de.tellero.carnet.app.psp.model.SaveServicePartnerDataModel;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;
import backend.network.client.request.callback.BackendCallback;

import app.login.session.AuthorizationService;

import retrofit2.Call;
import retrofit2.Response;

import app.core.network.auth.session.token.AccessToken;

public final class PreferredServicePartnerService
{
	private PreferredServicePartnerRestApi preferredServicePartnerRestApi; 
	private AuthorizationService authorizationService;
	
	public PreferredServicePartnerService(PreferredServicePartnerRestApi preferredServicePartnerRestApi, AuthorizationService authorizationService)
	{
		this.preferredServicePartnerRestApi = preferredServicePartnerRestApi;
		this.authorizationService = authorizationService;
	}
	
	
	// Request Preferred Service Partner for Id, Calltype 'Id by profile and vin'
	public final PreferredServicePartnerList requestPreferredServicePartnerForId(String profileId, String vin, BackendCallback backendCallback)
	{
		AccessToken accessToken = null;
		
		try
		{
			accessToken = authorizationService.getAccessToken();	
		}
		catch (AuthorizationException e) 
		{ return authorizationFailed(); }
				
		// The token supplies the Authorization value; it is non-null here because the catch block
		// returns. profileId fills the userId path segment.
		Call<PreferredServicePartner> getPreferredServicePartnerByIdCall = preferredServicePartnerRestApi.getServicePartnersById(accessToken.getAuthorizationHeader(), 
																												profileId, vin); 
		
		BaseBackendResponse<PreferredServicePartner> getPreferredServicePartnerbyIdResponse = call(getPreferredServicePartnerByIdCall);
	
		// A successful response with an empty body counts as a failure here, so it also reaches
		// the callback and the error list below.
		if ((getPreferredServicePartnerbyIdResponse.isSuccessful())
				&& (getPreferredServicePartnerbyIdResponse.isEmpty() == false))
		{			
			// The single partner is wrapped in a one-element list, so callers get the same type as
			// from the location search.
			PreferredServicePartnerList preferredServicePartnerList = new PreferredServicePartnerList();
			PreferredServicePartner preferredServicePartner = getPreferredServicePartnerbyIdResponse.body();
			
			preferredServicePartnerList.addToList(preferredServicePartner);
			
			return preferredServicePartnerList;
		}
		else
		{
			if (backendCallback != null)
			{
				// The callback is told only on this path, before the error list is built; token
				// failures return earlier without calling it. A null callback just skips the
				// notification.
				backendCallback.onBackendError(getPreferredServicePartnerbyIdResponse);
			}
		}
		
		// Only a 404 leaves this list without an error mark. Every other failure marks it, and
		// mapping errors are tested before network errors.
		PreferredServicePartnerList errorlist = new PreferredServicePartnerList();
		
		if(getPreferredServicePartnerbyIdResponse.isMappingError())
		{														
			errorlist.markAsGeneralError();
		}
		else if(getPreferredServicePartnerbyIdResponse.isNetworkError())
		{
			errorlist.markAsNetworkError();
		}
		else if(getPreferredServicePartnerbyIdResponse.getResponseCode() == 404)
		{
			// in case of status code = 404 returns (http not found) an empty object
			// no valid use case, end this method by returning the empty list
		}
		else
		{			
			errorlist.markAsGeneralError();
		}
		
		return errorlist;
		
	}		
	
	// Post Preferred Service Partner for Id, Calltype 'Id by profile and vin'
		public final ServicePartnerStoreResult storePSP(String profileId, String vin, String id, String preferredContactChannel)
		{
			// If no token can be got, the general-error list from authorizationFailed is returned
			// as this method's result, before any payload is built.
			AccessToken accessToken = null;
			
			try
			{
				accessToken = authorizationService.getAccessToken();	
			}
			catch (AuthorizationException e) 
			{ return authorizationFailed(); }
						
			// The payload carries only the chosen partner id and contact channel; the setters
			// chain, so the model is built in one expression.
			SaveServicePartnerDataModel saveServicePartnerDataModel = new SaveServicePartnerDataModel().setId(id).setPreferredContactChannel(preferredContactChannel);   
			
			// vin comes before profileId to match the parameter order of storeServicePartner.
			Call<ServicePartnerStoreResult> setPreferredServicePartnerCall = preferredServicePartnerRestApi.storeServicePartner(accessToken.getAuthorizationHeader(), 
																								vin, profileId, saveServicePartnerDataModel);

			BaseBackendResponse<ServicePartnerStoreResult> setPreferredServicePartnerResponse = call(setPreferredServicePartnerCall);

			// On success with a body, the server's own store result is returned; anything else
			// falls through to an error result.
			if ((setPreferredServicePartnerResponse.isSuccessful())
					&& (setPreferredServicePartnerResponse.isEmpty() == false))
			{			
				return setPreferredServicePartnerResponse.body();
			}
			
			// Failures return an error-marked PreferredServicePartnerList rather than a server
			// store result. Unlike the id lookup, a 404 gets no separate branch and goes through
			// the same checks as any other failure.
			PreferredServicePartnerList errorlist = new PreferredServicePartnerList();
			
			if(setPreferredServicePartnerResponse.isMappingError())
			{														
				errorlist.markAsGeneralError();
			}
			else if(setPreferredServicePartnerResponse.isNetworkError())
			{
				errorlist.markAsNetworkError();
			}
			else
			{			
				errorlist.markAsGeneralError();
			}
			
			return errorlist;
			
		}		


	/**
	 * Searches partners around markerLatLong, whose coordinates are read directly, so it must be
	 * non-null. It returns the server's list on success or an error-marked empty list otherwise.
	 * No callback is notified, and a 404 gets no special case.
	 */
	public final PreferredServicePartnerList requestPreferredServicePartnerLatLng(String countryCode, LatLng markerLatLong, double distance)
	{
		AccessToken accessToken = null;
		
		try
		{
			accessToken = authorizationService.getAccessToken();	
		}
		catch (AuthorizationException e) 
		{ return authorizationFailed(); }
		
		// The LatLng is split into separate latitude and longitude query values.
		Call<PreferredServicePartnerList> setPreferredServicePartnerCall = preferredServicePartnerRestApi.getServicePartnersLatLng(accessToken.getAuthorizationHeader(), 
				markerLatLong.latitude, markerLatLong.longitude,
				countryCode, distance);
				
		BaseBackendResponse<PreferredServicePartnerList> getPreferredServicePartnerbyIdResponse = call(setPreferredServicePartnerCall);
	
		if ((getPreferredServicePartnerbyIdResponse.isSuccessful())
				&& (getPreferredServicePartnerbyIdResponse.isEmpty() == false))
		{					
			return getPreferredServicePartnerbyIdResponse.body();
		}
		
		PreferredServicePartnerList errorlist = new PreferredServicePartnerList();
		
		if(getPreferredServicePartnerbyIdResponse.isMappingError())
		{														
			errorlist.markAsGeneralError();
		}
		else if(getPreferredServicePartnerbyIdResponse.isNetworkError())
		{
			errorlist.markAsNetworkError();
		}
		else
		{			
			errorlist.markAsGeneralError();
		}
		
		return errorlist;
		
	}
	

	/**
	 * Without an access token no request is made; the result carries a general error.
	 */
	private static PreferredServicePartnerList authorizationFailed()
	{
		// All three public methods return this from their token catch block.
		PreferredServicePartnerList errorlist = new PreferredServicePartnerList();
		errorlist.markAsGeneralError();
		return errorlist;
	}

	/**
	 * Runs the call on the current thread and blocks until it finishes, without throwing. A
	 * Retrofit response, including a non-2xx one, is wrapped as it is. A JsonMappingException
	 * yields a response built on null and marked as a mapping error. Any other exception yields a
	 * response built on null with no mark, and JsonBackendResponse decides how that reads.
	 */
	private static <T> BaseBackendResponse<T> call(Call<T> call)
	{
		BaseBackendResponse<T> backendResponse = null;

		// The JsonMappingException clause has to precede the Exception clause, since Java rejects
		// a catch for a subclass placed after its superclass.
		try
		{
			Response<T> retrofitResponse = call.execute();
			backendResponse = new JsonBackendResponse<>(retrofitResponse);

		}
		catch (JsonMappingException jsonEx)
		{
			L.e(jsonEx, "Mapping error, response seems to be invalid");

			backendResponse = new JsonBackendResponse<>(null);			
			backendResponse.markAsMappingError();
		}
		catch (Exception ex)
		{
			L.e(ex, "Network error");

			backendResponse = new JsonBackendResponse<>(null);
		}

		return backendResponse;
	}
	
}
