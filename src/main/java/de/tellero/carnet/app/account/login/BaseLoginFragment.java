/*
 * Shared login-screen behaviour driven by EventBus events on the main thread. Starting a login
 * shows the splash screen and locks back navigation, and a cancelled enrollment hides it again. A
 * successful authorization routes on to profile completion, an automatic vehicle switch or vehicle
 * selection. Subclasses supply the container fragment and splash screen; the managers and
 * preferences are set from outside before the handlers run.
 */
package de.tellero.carnet.app.account.login;

import android.view.View;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.account.garage.VehicleSelectionFragment;
import de.tellero.carnet.app.account.garage.VehicleSelectionFragment_;
import de.tellero.carnet.app.account.login.event.BackButtonDisableEvent;
import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.account.login.event.LoginUserInterface;
import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.L;

import sdk.login.core.model.type.LoginType;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLoginFragment extends BaseFragment {

    public LoginManager loginManager;

    public AccountManager accountManager;

    protected DebugPreferences_ debugPreferences;

    protected abstract LoginContainerFragment getLoginGarageContainerFragment();

    protected abstract LoginSplashScreen getLoginSplashScreen();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginUserInterface.StartLoginProcess event) {
        AndroidUtils.closeKeyboard(getContext(), getLoginSplashScreen());
        // The splash screen is shown with setConnectingState(false), unlike ContinueLoginProcess,
        // which shows the same screen with true.
        getLoginSplashScreen().setConnectingState(false);
        getLoginSplashScreen().setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.Overall_Title_Car_Net_Short))
                .showProgress());
        // Back navigation stays disabled until an EnrollmentCanceled event or the login's end re-enables it.
        EventBus.getDefault().post(new BackButtonDisableEvent(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnrollmentProcess.EnrollmentCanceled usageEvent) {
        getLoginSplashScreen().setVisibility(View.GONE);
        EventBus.getDefault().post(new BackButtonDisableEvent(false));
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered on
     * registration; removing it at once keeps a later registration from handling the same login
     * twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginProcess.AuthorizationSuccessfulEvent event) {
        // Remove sticky event to avoid multiple events
        EventBus.getDefault().removeStickyEvent(event);

        // Stored on the shared login manager before any branch, so each of the three paths below
        // finds them set.
        loginManager.currentUserForLogin = event.getUser();
        loginManager.currentVehicleForLogin = event.getVehicleMetadata();

        final UserProfile userProfile = event.getUserProfile();
        boolean isProfileButNotComplete;
        // A missing profile counts as complete, so the flow goes on to the vehicle step instead of
        // profile completion.
        if (userProfile == null) {
            L.i("Cannot check profile completion flag on null object!");
            isProfileButNotComplete = false;
        } else {
            isProfileButNotComplete = userProfile.isIncomplete();
        }

        // Three outcomes: a supported and incomplete profile goes to
        // UserProfileCompletionFragment; otherwise a known vehicle is switched to at once; with no
        // vehicle, the splash screen is hidden and vehicle selection opens in its login context.
        // For example, a complete profile plus vehicle metadata takes the middle path.
        if (event.isProfileUpdateSupported() && isProfileButNotComplete) {
            getLoginGarageContainerFragment().addFragmentToStack(UserProfileCompletionFragment_.builder().build(), UserProfileCompletionFragment.TAG);
        } else {

            final VehicleMetadata vehicleMetadata = event.getVehicleMetadata();
            final LoginType loginType = LoginType.DEFAULT;
            event.getLoginType();

            if (vehicleMetadata != null) {
                // Vehicle known - switch vehicle automatically:
                switchVehicleDuringLogin(vehicleMetadata);
            } else {
                getLoginSplashScreen().setVisibility(View.GONE);
                getLoginGarageContainerFragment().addFragmentToStack(VehicleSelectionFragment_.builder().usageContext(VehicleSelectionFragment.UsageContext.LOGIN).build(),
                        VehicleSelectionFragment.TAG);
            }

        }
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginProcess.ContinueLoginProcess event) {
        // Remove sticky event so onEvent() is not called again with the same object instance
        EventBus.getDefault().removeStickyEvent(event);

        getLoginSplashScreen().setVisibility(View.VISIBLE);
        getLoginSplashScreen().setConnectingState(true);
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.Overall_Title_Car_Net_Short))
                .showProgress());

        // continueLogin runs on a background executor thread, off the main thread this handler
        // runs on, while the splash screen stays in its connecting state.
        BackgroundExecutor.execute(() -> loginManager.accountManager.continueLogin());
    }

    /**
     * Used by the known-vehicle path and by subclasses: the splash screen shows the vehicle as
     * loading while the login manager finishes with it.
     */
    protected final void switchVehicleDuringLogin(VehicleMetadata vehicle) {
        getLoginSplashScreen().setDataLoadingState(vehicle);
        loginManager.finishLoginProcess(vehicle, false);
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.Overall_Title_Car_Net_Short))
                .showProgress());
    }
}
