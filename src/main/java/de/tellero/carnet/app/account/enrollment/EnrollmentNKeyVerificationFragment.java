/*
 * Two-key verification step of vehicle enrollment. The finish button swaps the content for a
 * progress indicator and asks the enrollment manager for fresh data. The link opens a web portal
 * page outside the app, and cancel posts the enrollment cancel event. The fields are filled by
 * EnrollmentNKeyVerificationFragment_.
 */
package de.tellero.carnet.app.account.enrollment;

import android.view.View;
import android.widget.ScrollView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.CustomerWebPortalURLAssembler;

import org.greenrobot.eventbus.EventBus;

public class EnrollmentNKeyVerificationFragment extends BaseFragment
{
    public static final String TAG = "EnrollmentNKeyVerificationFragment";

    VehicleEnrollmentManager enrollmentManager;

    CustomerWebPortalURLAssembler urlAssembler;

    ScrollView verificationContainer;

    View progressIndicator;

    /**
     * Set from the startType argument and 0 when none is passed; a value of 5 makes the finish
     * button fetch the operation list instead of the enrollment status.
     */
    int startType = 0;

    @Override
    public void updateToolbar()
    {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent().showTitle(getString(R.string.EM_Nav_TwoKey)).showCancelButton(new EnrollmentProcess.CancelEnrollmentProcess()));
    }

    static void onCancel()
    {
        EventBus.getDefault().post(new EnrollmentProcess.CancelEnrollmentProcess());
    }

    void btnFinish()
    {
        // Nothing in this class hides the indicator again after the fetch starts.
        showProgressIndicator(true);
        if (startType == 5)
        {
            enrollmentManager.fetchOperationList();
        }
        else
        {
            enrollmentManager.fetchEnrollmentStatus(false);
        }
    }

    void tvLink()
    {
        AndroidUtils.openExternalLink(getContext(), urlAssembler.assembleWebMod3());
    }

    final void showProgressIndicator(boolean show)
    {
        // Each branch shows exactly one of the content container and the progress indicator.
        if (show)
        {
            verificationContainer.setVisibility(View.GONE);
            progressIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            progressIndicator.setVisibility(View.GONE);
            verificationContainer.setVisibility(View.VISIBLE);
        }
    }

}
