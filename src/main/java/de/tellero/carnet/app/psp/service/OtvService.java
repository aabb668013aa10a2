/*
 * Gives outside code the OTV REST API together with the backend service's call execution. Callers
 * take the public otvRestApi field, build a Call on it and pass it to processResponse, which runs
 * it through the inherited executeCall. The nested enum names three configuration outcomes: set,
 * empty or error.
 */
package de.tellero.carnet.app.psp.service;

import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import retrofit2.Call;

public final class OtvService extends AbstractBackendService
{	
	public static enum OtvConfigState
	{
		OTV_CONFIG_SET,
		OTV_CONFIG_EMPTY,
		OTV_CONFIG_ERROR,
	}
	
	public OtvRestApi otvRestApi;
			
	private SessionContext sessionContext;

	public OtvService(OtvRestApi otvRestApi, CancelJobsContext cancelJobsContext, VinAndUserProvider vinAndUserProvider, SessionContext sessionContext)
	{
		super(cancelJobsContext, vinAndUserProvider);
		this.otvRestApi = otvRestApi;
		this.sessionContext = sessionContext;
	}

	/**
	 * Runs the call as executeCall does, for callers outside the service.
	 */
	public final <T> BaseBackendResponse<T> processResponse(Call<T> call)
	{
		return executeCall(call);
	}
}
