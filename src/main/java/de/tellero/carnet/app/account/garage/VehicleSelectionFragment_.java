package de.tellero.carnet.app.account.garage;

import android.os.Bundle;
import android.view.View;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.LoginManager_;

import org.androidannotations.api.builder.FragmentBuilder;

public final class VehicleSelectionFragment_ extends VehicleSelectionFragment {

    public static final String USAGE_CONTEXT_ARG = "usageContext";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        loginManager = LoginManager_.getInstance_(getActivity());
        Bundle args = getArguments();
        if (args != null && args.containsKey(USAGE_CONTEXT_ARG)) {
            usageContext = (UsageContext) args.getSerializable(USAGE_CONTEXT_ARG);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vehicleList = view.findViewById(R.id.vehicleList);
        view.findViewById(R.id.btnAddNewVehicle).setOnClickListener(v -> btnAddNewVehicle());
        showVehicles();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, VehicleSelectionFragment> {

        @Override
        public VehicleSelectionFragment build() {
            VehicleSelectionFragment_ fragment_ = new VehicleSelectionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ usageContext(UsageContext usageContext) {
            args.putSerializable(USAGE_CONTEXT_ARG, usageContext);
            return this;
        }
    }
}
