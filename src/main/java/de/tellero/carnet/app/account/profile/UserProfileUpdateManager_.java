package de.tellero.carnet.app.account.profile;

import android.content.Context;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager_;

import org.androidannotations.api.BackgroundExecutor;

/**
 * The app's one UserProfileUpdateManager. Its updates run in the background, one after the other
 * in the order they were asked for.
 */
public final class UserProfileUpdateManager_ extends UserProfileUpdateManager {
    private static final String SERIAL = "USER_PROFILE_UPDATE";
    private static UserProfileUpdateManager_ instance_;

    private UserProfileUpdateManager_() {
    }

    public static synchronized UserProfileUpdateManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new UserProfileUpdateManager_();
            AppComponent component = Injector.INSTANCE.getAppComponent();
            instance_.sessionContext = component.getSessionContext(context.getApplicationContext());
            instance_.userProfileService = component.getUserProfileService(context);
            instance_.preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(context);
        }
        return instance_;
    }

    @Override
    public void updateUserProfile(final UserProfile userProfile, final int taskNameResourceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, SERIAL) {
            @Override
            public void execute() {
                UserProfileUpdateManager_.super.updateUserProfile(userProfile, taskNameResourceId);
            }
        });
    }

    @Override
    public void updateServicePartner(final UserProfile userProfile, final PreferredServicePartnerGeoModel servicePartner,
                                        final int pspContext, final int taskNameResourceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, SERIAL) {
            @Override
            public void execute() {
                UserProfileUpdateManager_.super.updateServicePartner(userProfile, servicePartner, pspContext, taskNameResourceId);
            }
        });
    }
}
