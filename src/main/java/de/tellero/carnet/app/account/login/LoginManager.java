package de.tellero.carnet.app.account.login;

import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Carries a login through its steps: starts it on LoginStartEvent and finishes it with the vehicle
 * the user is logged in with.
 */
public class LoginManager {

    public User currentUserForLogin;

    public VehicleMetadata currentVehicleForLogin;

    public AccountManager accountManager;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LoginProcess.LoginStartEvent event) {
        accountManager.login(event.authorizationCredentials, event.selectedStage, null);
    }

    /**
     * Ends the login with the vehicle: it becomes the user's active vehicle, which is stored. With
     * switchOnly the stored user is left as it is.
     */
    public void finishLoginProcess(VehicleMetadata vehicle, boolean switchOnly) {
        final User user = currentUserForLogin != null ? currentUserForLogin : accountManager.getCurrentUser();
        if (user != null && vehicle != null && vehicle.getVin() != null) {
            user.putVehicle(vehicle.getVin(), vehicle);
            user.setActiveVehicleVin(vehicle.getVin());
            if (!switchOnly) {
                accountManager.storeUser(user);
            }
        }
        currentVehicleForLogin = vehicle;
        EventBus.getDefault().post(new LoginProcess.VehicleSwitchedEvent());
    }
}
