/*
 * Deletes one vehicle's profile data, or the whole user, through the delete REST API, identifying
 * the user from the session's current user. Both operations return whether the backend call
 * succeeded. On failure they report the backend error against the current vehicle and user, using
 * the trip-data delete string resource as the task name.
 */
package de.tellero.carnet.app.account.profile.service;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DeleteProfileDataService extends AbstractBackendService {
    private final DeleteProfileDataRestApi deleteProfileDataRestApi;
    private final MBBCustomerProfileRestApi mbbCustomerProfileRestApi;
    private final SessionContext sessionContext;

    protected DeleteProfileDataService(final CancelJobsContext cancelJobsContext,
                                       final VinAndUserProvider vinAndUserProvider,
                                       final DeleteProfileDataRestApi deleteProfileDataRestApi,
                                       final MBBCustomerProfileRestApi mbbCustomerProfileRestApi,
                                       final SessionContext sessionContext) {
        super(cancelJobsContext, vinAndUserProvider);
        this.deleteProfileDataRestApi = deleteProfileDataRestApi;
        this.sessionContext = sessionContext;
        this.mbbCustomerProfileRestApi = mbbCustomerProfileRestApi;
    }

    /**
     * Identifies the user by the MBB user id, not by the profile id that deleteUser uses.
     */
    public boolean deleteProfileVehicle(final String vin) {
        final Call<ResponseBody> call = deleteProfileDataRestApi.deleteProfileVehicle(sessionContext.getCurrentUser().getMbbUserId(), vin);
        final BaseBackendResponse<ResponseBody> response = call(call);
        // Holds the failed response for the error report and null otherwise; the report is shown
        // only in the failure branch below.
        final BaseBackendResponse<ResponseBody> error = response.isSuccessful() ? null : response;
        if (!response.isSuccessful()) {
            showBackendError(sessionContext.currentVinAndUser(), R.string.Task_Settings_TripData_Delete, error);
        }
        return response.isSuccessful();
    }

    public boolean deleteUser() {
        // Identifies the user by the profile id rather than the MBB user id, and, like
        // deleteProfileVehicle, needs a current user in the session.
        final Call<ResponseBody> call = deleteProfileDataRestApi.deleteUser(sessionContext.getCurrentUser().getUserProfileId());
        final BaseBackendResponse<ResponseBody> response = call(call);
        final BaseBackendResponse<ResponseBody> error = response.isSuccessful() ? null : response;
        if (!response.isSuccessful()) {
            showBackendError(sessionContext.currentVinAndUser(), R.string.Task_Settings_TripData_Delete, error);
        }
        return response.isSuccessful();
    }
}
