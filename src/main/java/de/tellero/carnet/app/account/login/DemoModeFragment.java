/*
 * Login-flow screen that lists demo vehicles and logs in with the one picked. While resumed, it
 * sets the image manager's demo overview flag and listens for events. Tapping a vehicle builds an
 * authorization event for it and hands it straight to onEvent, which, in demo mode, switches to
 * that vehicle through the shared login steps. Leaving by button or back press ends demo mode and
 * returns to the previous back-stack entry.
 */
package de.tellero.carnet.app.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.base.ui.ColorTheme;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.renderservice.ImageManager;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleModel;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.StringFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.login.core.model.type.LoginType;

@SuppressWarnings("WeakerAccess")
public class DemoModeFragment extends BaseLoginFragment {

    public static final String TAG = "DemoModeFragment";

    StringFormatter stringFormatter;

    LoginSplashScreen loginSplashScreen;

    LinearLayout garageContainer;

    Demonstrator demonstrator;

    ImageManager imageManager;

    TextView introHeadlineText;
    TextView introSublineText;
    View btnAddNewVehicle;
    View descriptionText;

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(
                new ToolbarEvent.ConfigureToolbarElementsEvent()
                        .showArrowBackButton()
                        .setColorTheme(ColorTheme.BLUE_GRADIENT)
                        .showTitle(getString(R.string.Login_Label_DemoVehicleSelection))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
        imageManager.setDemoOverview(true);
        // Registering delivers any pending sticky AuthorizationSuccessfulEvent at once, so one
        // posted while this fragment was not registered is still handled.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Undone here so the demo overview flag and the event subscription last only while the
        // fragment is resumed.
        imageManager.setDemoOverview(false);
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginProcess.AuthorizationSuccessfulEvent event) {
        // Replaces the base handling entirely: outside demo mode the event is neither handled nor
        // removed, so it stays sticky for other subscribers.
        if (demonstrator.isInDemoMode()) {
            // Demo vehicle selected:
            EventBus.getDefault().removeStickyEvent(event);
            switchVehicleDuringLogin(event.getVehicleMetadata());
        }
    }

    /**
     * The demo vehicles, one for each demo model code that the image manager names, shown by its
     * demo overview; a pick logs in with the vehicle in demo mode.
     */
    void showDemoVehicles() {
        for (String modelCode : imageManager.getDemoModelCodes()) {
            // Each demo vehicle uses its model code as VIN, model and carport model code; for
            // example, a code "X" gives the VIN "X".
            VehicleMetadata vehicle = new VehicleMetadata();
            vehicle.setVin(modelCode);
            vehicle.setVehicleModel(new VehicleModel(modelCode));
            vehicle.getCarportData().setModelCode(modelCode);
            ImageView image = new ImageView(getContext());
            image.setContentDescription(modelCode);
            imageManager.loadImageIntoViewWithDefault(image, vehicle, VehicleModel.ImageSuffix.SUFFIX_20, R.drawable.car_default_vehicle_30);
            // The event is passed to onEvent directly rather than posted, with a null user.
            image.setOnClickListener(v -> onEvent(new LoginProcess.AuthorizationSuccessfulEvent(null, LoginType.DEFAULT, vehicle)));
            garageContainer.addView(image);
        }
    }

    /** Leaves the demo for the login screen, to log in with one's own vehicle. */
    void btnAddNewVehicle() {
        // Demo mode is cleared before popping, so the screen that returns is out of demo mode, and
        // its toolbar is rebuilt afterwards.
        demonstrator.setInDemoMode(false);
        getParentFragmentManager().popBackStack();
        getLoginGarageContainerFragment().updateToolbar();
    }

    /** Back leaves the demo for the login screen, as btnAddNewVehicle does. */
    @Override
    public boolean handleBackPress() {
        btnAddNewVehicle();
        return true;
    }

    @Override
    protected final LoginContainerFragment getLoginGarageContainerFragment() {
        // The parent must be a LoginContainerFragment; any other parent makes the cast throw
        // ClassCastException.
        return (LoginContainerFragment) getParentFragment();
    }

    @Override
    protected final LoginSplashScreen getLoginSplashScreen() {
        return loginSplashScreen;
    }
}
