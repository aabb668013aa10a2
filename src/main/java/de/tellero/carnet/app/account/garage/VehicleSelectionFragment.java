package de.tellero.carnet.app.account.garage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.EnrollmentVinEntryFragment;
import de.tellero.carnet.app.account.login.LoginManager;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import org.greenrobot.eventbus.EventBus;

/** Lets the user pick one of the account's vehicles; during a login the pick finishes the login. */
public class VehicleSelectionFragment extends BaseFragment {

    public static final String TAG = "VehicleSelectionFragment";

    public enum UsageContext {
        LOGIN, GARAGE
    }

    UsageContext usageContext;

    LoginManager loginManager;

    LinearLayout vehicleList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_selection, container, false);
    }

    /** One button a vehicle of the user in login; a pick finishes the login with it. */
    void showVehicles() {
        vehicleList.removeAllViews();
        final User user = loginManager.currentUserForLogin;
        if (user == null) {
            return;
        }
        for (final VehicleMetadata vehicle : user.getVehicles()) {
            Button button = new Button(getContext());
            button.setText(vehicle.getVin());
            button.setOnClickListener(v -> loginManager.finishLoginProcess(vehicle, usageContext != UsageContext.LOGIN));
            vehicleList.addView(button);
        }
    }

    /** Adding a vehicle enrolls it, beginning with its VIN. */
    void btnAddNewVehicle() {
        EventBus.getDefault().post(new Main.ShowFragmentEvent(new EnrollmentVinEntryFragment(), EnrollmentVinEntryFragment.TAG));
    }
}
