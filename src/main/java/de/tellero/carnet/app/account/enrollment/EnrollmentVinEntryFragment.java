package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;

/** The VIN entry that an enrollment begins with: the vehicle's VIN and a button that enrolls it. */
public class EnrollmentVinEntryFragment extends BaseFragment {
    public static final String TAG = "EnrollmentVinEntryFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enrollment_vin_entry, container, false);
        EditText etVin = view.findViewById(R.id.etVin);
        view.findViewById(R.id.btnStartEnrollment).setOnClickListener(
                v -> VehicleEnrollmentManager_.getInstance_(getContext()).startEnrollment(etVin.getText().toString()));
        return view;
    }

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.EM_BTN_AddVehicle))
                .showCancelButton(new EnrollmentProcess.CancelEnrollmentProcess()));
    }
}
