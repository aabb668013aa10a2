package de.tellero.carnet.app.account.deletedata.manager;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment;
import de.tellero.carnet.app.account.deletedata.DeleteDataSuccessFragment;
import de.tellero.carnet.app.account.deletedata.DeleteDataSuccessFragment_;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.profile.service.DeleteProfileDataService;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.notification.event.InAppNotification;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.login.session.AuthorizationService;

/**
 * Deletes account data in order: profile data for each vehicle, then the MBB status update, then
 * the user itself. The outcome is posted as either a success screen or an error.
 */
public class DeleteDataManager {
    public AccountManager accountManager;

    DeleteProfileDataService deleteProfileDataService;
    UserProfileService userProfileService;
    AuthorizationService authorizationService;

    /**
     * Each stage runs only if the previous one succeeded. Any failure, including denied access,
     * pops the current fragment and posts a try-later notification.
     */
    public void startDeleteDataProcess() {

        boolean shouldDeleteUser;
        if (authorizationService.verifyUserAccess()) {

            // Loop through the list of VINs and delete the profile data for each vehicle.
            boolean isVehicleRemoved = true;
            List<String> vins = accountManager.getUserData().getUserVehicles().getVehicleVins();
            // Every VIN is attempted even after a failure, so one failed vehicle does not stop the
            // others. An empty list counts as all vehicles removed.
            for (String vin : vins) {
                if (!deleteProfileDataService.deleteProfileVehicle(vin)) {
                    isVehicleRemoved = false;
                }
            }

            // Check if all vehicles were successfully removed and proceed to update the MBB status.
            shouldDeleteUser = false;
            if (isVehicleRemoved) {
                VWProfileChoiceLists.Country country = accountManager.getUserData().getUserProfile().getCountry();
                String etag = userProfileService.getEtag();
                // A missing country is sent as an empty key rather than null.
                String countryKey = country != null ? country.key : "";
                boolean isMbbStatusUpdated = authorizationService.updateMbbStatus(countryKey, etag, false);

                // Check if the MBB status was updated and proceed to delete user data.
                if (isMbbStatusUpdated) {
                    shouldDeleteUser = deleteProfileDataService.deleteUser();
                }
            }
        } else {
            shouldDeleteUser = false;
        }

        // Decide whether to show success confirmation or an error based on the deletion process results.
        if (shouldDeleteUser) {
            DeleteDataSuccessFragment myFragment = DeleteDataSuccessFragment_.builder()
                    .build();
            // The success fragment is shown under the loading fragment's TAG, in its place.
            EventBus.getDefault().post(new Main.PopFragmentEvent(DeleteDataLoadingFragment.TAG));
            EventBus.getDefault().post(new Main.ShowFragmentEvent(myFragment, DeleteDataLoadingFragment.TAG));

        } else {
            EventBus.getDefault().post(new Main.PopFragmentEvent());
            InAppNotification.create(R.string.IDNow_Text_Error, R.string.MSG_Long_TryAgainLater).post();
        }
    }
}
