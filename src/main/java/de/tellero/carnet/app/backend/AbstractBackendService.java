package de.tellero.carnet.app.backend;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.JsonBackendResponse;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.VinAndUserProvider;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.L;

import java.io.IOException;

import retrofit2.Call;

/**
 * Base of the services that call the app's backends; the jobs they start belong to one
 * {@link CancelJobsContext}. Failures are shown to the user as in-app notifications, but only
 * while the vehicle and user they were made for are still the current ones.
 */
public abstract class AbstractBackendService {
    protected final CancelJobsContext cancelJobsContext;
    private final VinAndUserProvider vinAndUserProvider;

    protected AbstractBackendService(final CancelJobsContext cancelJobsContext) {
        this(cancelJobsContext, null);
    }

    protected AbstractBackendService(final CancelJobsContext cancelJobsContext, final VinAndUserProvider vinAndUserProvider) {
        this.cancelJobsContext = cancelJobsContext;
        this.vinAndUserProvider = vinAndUserProvider;
    }

    /**
     * Runs the call; a call that gets no answer gives an empty response marked as network error.
     */
    protected <T> BaseBackendResponse<T> executeCall(final Call<T> call) {
        try {
            return new JsonBackendResponse<>(call.execute());
        } catch (final IOException | RuntimeException e) {
            L.e(e, "Backend call failed");
            return new JsonBackendResponse<>(null);
        }
    }

    protected <T> BaseBackendResponse<T> call(final Call<T> call) {
        return executeCall(call);
    }

    protected void reportError(final RequestOriginator originator, final int taskNameResourceId, final BaseBackendResponse<?> response) {
        showBackendError(originator, taskNameResourceId, response);
    }

    protected void showBackendError(final RequestOriginator originator, final int taskNameResourceId, final BaseBackendResponse<?> response) {
        if (response.isNetworkError()) {
            showErrorMessage(originator, R.string.MSG_Short_LostInternetConnection, R.string.MSG_Long_LostInternetConnection, taskNameResourceId);
        } else if (response.getResponseCode() >= 500) {
            showErrorMessage(originator, R.string.MSG_Short_BE_NoCommunication, R.string.MSG_Long_BE_NoCommunication, taskNameResourceId);
        } else {
            showErrorMessage(originator, R.string.MSG_Short_BERejected, R.string.MSG_Long_TryAgainLater, taskNameResourceId);
        }
    }

    protected void showErrorMessage(final RequestOriginator originator, final int headlineResourceId, final int messageResourceId, final int taskNameResourceId) {
        if (!isCurrent(originator)) {
            L.w("Error of a request for another vehicle or user is not shown.");
            return;
        }
        InAppNotification.create(headlineResourceId, messageResourceId).addHeadlineParameterResourceId(taskNameResourceId).post();
    }

    private boolean isCurrent(final RequestOriginator originator) {
        if (originator == null || vinAndUserProvider == null) {
            return true;
        }
        final RequestOriginator current = vinAndUserProvider.currentVinAndUser();
        return current != null && equal(current.vin(), originator.vin()) && equal(current.userProfileId(), originator.userProfileId());
    }

    private static boolean equal(final String a, final String b) {
        return a == null ? b == null : a.equals(b);
    }
}
