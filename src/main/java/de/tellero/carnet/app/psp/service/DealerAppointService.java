/*
 * Wraps a dealer-appointment REST API so its calls run through the backend service machinery
 * inherited from AbstractBackendService. setDeactivatedState builds one call from the originator's
 * VIN, executes it and turns the response into a boolean, reporting failures unless told not to.
 * The public API field and the two pass-through methods let outside code build its own calls, then
 * run or report them the same way.
 */
package de.tellero.carnet.app.psp.service;

import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.VinAndUserProvider;
import de.tellero.carnet.app.sync.RequestOriginator;

import retrofit2.Call;

public final class DealerAppointService extends AbstractBackendService
{
	/**
	 * Public so callers can build calls on it and hand them to processResponse.
	 */
	public DealerAppointRestApi dealerAppointRestApi;
	
	public DealerAppointService(DealerAppointRestApi dealerAppointRestApi, CancelJobsContext cancelJobsContext, VinAndUserProvider vinAndUserProvider)
	{
		super(cancelJobsContext, vinAndUserProvider);
		this.dealerAppointRestApi = dealerAppointRestApi;
	}
	
	/**
	 * Returns true only for a successful response. On failure it reports the error under
	 * taskNameResourceId, unless that id is -1, which keeps the failure silent. It returns false
	 * in both failure cases.
	 */
	public final boolean setDeactivatedState(RequestOriginator originator, int taskNameResourceId) 
	{
		Call<Void> deactivateCall = dealerAppointRestApi.setDeactivatedState(originator.vin(), originator.vin());
		BaseBackendResponse<Void> deactivateResponse = executeCall(deactivateCall);
		
		if (deactivateResponse.isSuccessful())
		{
			return true;
		}
		else if (taskNameResourceId != -1)
		{
			reportError(originator, taskNameResourceId, deactivateResponse);
		}
		
		return false;
	}

	/**
	 * Runs the call as executeCall does, for callers outside the service.
	 */
	public final <T> BaseBackendResponse<T> processResponse(Call<T> call)
	{
		return executeCall(call);
	}

	/**
	 * Reports a failed response under the given task name, as reportError does.
	 */
	public final void handleError(RequestOriginator originator, int taskNameResourceId, BaseBackendResponse<?> response)
	{
		reportError(originator, taskNameResourceId, response);
	}
}
