package de.tellero.carnet.app.account.profile;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.pref.event.UserProfileUpdate;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves changes of the session user's profile. After a save the profile is loaded again, so the
 * session holds the backend's version of it (and the version a next save must name). Each update
 * is announced by UserProfileUpdate events. The calls block; UserProfileUpdateManager_ runs them
 * in the background.
 */
public class UserProfileUpdateManager {
    public SessionContext sessionContext;
    public PreferredServicePartnerManager preferredServicePartnerManager;
    UserProfileService userProfileService;

    public volatile boolean updateUserProfileInProgress;
    public volatile boolean updateServicePartnerInProgress;
    public volatile int currentPspContext = PreferredServicePartnerManager.NO_PSP_CONTEXT;

    public void updateUserProfile(UserProfile userProfile, int taskNameResourceId) {
        updateUserProfileInProgress = true;
        EventBus.getDefault().post(new UserProfileUpdate.UserProfileStartUpdateEvent());
        boolean saved = save(userProfile, taskNameResourceId);
        updateUserProfileInProgress = false;
        postResult(saved);
    }

    /**
     * Saves the preferred service partner of the current vehicle as the given profile holds it (an
     * entry, or none) into the session's profile; once saved, the given partner is the selected one.
     */
    public void updateServicePartner(UserProfile userProfile, PreferredServicePartnerGeoModel servicePartner,
                                        int pspContext, int taskNameResourceId) {
        updateServicePartnerInProgress = true;
        currentPspContext = pspContext;
        EventBus.getDefault().post(new UserProfileUpdate.UserProfileStartUpdateEvent());
        String vin = sessionContext.getCurrentVehicle().getMetadata().getVin();
        UserProfile changed = sessionContext.getCurrentUser().getUserProfile().clone();
        if (userProfile.isPreferredServicePartnerSet(vin)) {
            changed.setPreferredServicePartner(vin, userProfile.getPreferredServicePartnerBrand(vin),
                    userProfile.getPreferredServicePartnerCountryCode(vin), userProfile.getPreferredServicePartnerId(vin));
        } else {
            changed.removePreferredServicePartner(vin);
        }
        boolean saved = save(changed, taskNameResourceId);
        if (saved) {
            preferredServicePartnerManager.setCurrentSelectedPreferredServicePartner(servicePartner);
        }
        updateServicePartnerInProgress = false;
        currentPspContext = PreferredServicePartnerManager.NO_PSP_CONTEXT;
        postResult(saved);
    }

    private boolean save(UserProfile userProfile, int taskNameResourceId) {
        if (!userProfileService.saveUserProfile(userProfile, taskNameResourceId)) {
            return false;
        }
        User user = sessionContext.getCurrentUser();
        UserProfile saved = userProfileService.loadUserProfile(user.getUserProfileId());
        user.setUserProfile(saved == null || saved.hasError() ? userProfile : saved);
        return true;
    }

    private static void postResult(boolean saved) {
        EventBus.getDefault().post(saved ? new UserProfileUpdate.UserProfileUpdateSuccessfulEvent()
                : new UserProfileUpdate.UserProfileUpdateFailedEvent());
    }
}
