/*
 * Routes profile operations to the UserProfileProvider of whichever identity provider is
 * responsible for the session's stage, and turns failed saves into user-facing error messages.
 * Methods without a token parameter fetch one through getAccessTokenForCurrentUser, which
 * subclasses implement, and stop early when it returns null. The stage and current vehicle come
 * from the SessionContext. saveUserProfile and saveVehicleUsermanagementData sit on top of the
 * send methods and choose the message from what the provider reported.
 */
package de.tellero.carnet.app.account.profile.service;

import android.net.Uri;
import android.util.Pair;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.provider.UserProfileProvider;
import de.tellero.carnet.app.account.profile.provider.weprofile.WeProfileUserProfile;
import de.tellero.carnet.app.account.profile.provider.weprofile.WeProfileUserProfileProvider;
import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.VinAndUserProvider;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.L;

import java.util.Set;

import okhttp3.ResponseBody;

import app.core.network.auth.session.token.AccessToken;

public abstract class UserProfileService extends AbstractBackendService {
    private final SessionContext sessionContext;
    /**
     * Searched in the set's iteration order; the first provider that claims a stage wins.
     */
    private final Set<IdentityProvider> identityProviders;

    protected UserProfileService(
            final Set<IdentityProvider> identityProviders,
            final SessionContext sessionContext,
            final VinAndUserProvider vinAndUserProvider) {
        // Each service gets its own new CancelJobsContext instance.
        super(new CancelJobsContext(), vinAndUserProvider);

        this.identityProviders = identityProviders;
        this.sessionContext = sessionContext;
    }

    public Uri getProfileCompletionUrl(final AccessToken token, final Stage stage) {
        return getUserProfileProviderForStage(stage).getProfileCompletionUrl(token, stage);
    }

    public UserProfile loadUserProfile(final String profileId, final AccessToken accessToken, final Stage stage) {
        return getUserProfileProviderForStage(stage).loadUserProfile(profileId, accessToken, stage);
    }

    /**
     * Returns null without contacting the backend when no token is available, which callers must
     * tell apart from a profile marked as failed.
     */
    public UserProfile loadUserProfile(final String profileId) {
        final AccessToken accessToken = getAccessTokenForCurrentUser();
        final Stage stage = sessionContext.getStage();

        if (accessToken == null) {
            return null;
        }

        return loadUserProfile(profileId, accessToken, stage);
    }

    /**
     * Messages are chosen in a fixed order. An etag conflict, set by the provider on a 412
     * response, wins first; then a backend response if there was one. Otherwise a generic
     * rejected-by-backend message covers the cases with no response, such as a missing token or a
     * body that could not be serialized.
     */
    public boolean saveUserProfile(final UserProfile user, final int taskNameResourceId) {
        final Pair<Boolean, BaseBackendResponse<ResponseBody>> result = sendUserProfileToBackend(user);
        if (result.first) {
            return true;
        }

        L.e("Saving user profile failed.");

        final RequestOriginator origin = sessionContext.currentVinAndUser();
        // isETagErrorSet() is read from the profile object, so the check relies on the provider
        // having marked this same instance.
        if (user.isETagErrorSet()) {
            showErrorMessage(origin, R.string.MSG_Short_CompetingChanges, R.string.MSG_Long_CompetingChanges, taskNameResourceId);
            return false;
        }

        if (result.second != null) {
            showBackendError(origin, taskNameResourceId, result.second);
            return false;
        }
        showErrorMessage(origin, R.string.MSG_Short_BERejected, R.string.MSG_Long_TryAgainLater, taskNameResourceId);
        return false;
    }

    /**
     * Same as saveUserProfile, minus the etag branch.
     */
    public boolean saveVehicleUsermanagementData(final UserProfile user, final int taskNameResourceId) {
        final Pair<Boolean, BaseBackendResponse<ResponseBody>> result = sendVehicleUserManagementDataToBackend(user);
        if (result.first) {
            return true;
        }

        L.e("Saving vehicle user management data failed.");

        final RequestOriginator origin = sessionContext.currentVinAndUser();
        if (result.second != null) {
            showBackendError(origin, taskNameResourceId, result.second);
            return false;
        }
        showErrorMessage(origin, R.string.MSG_Short_BERejected, R.string.MSG_Long_TryAgainLater, taskNameResourceId);
        return false;
    }

    /**
     * (false, null) here means no request was attempted because no token was available.
     */
    public Pair<Boolean, BaseBackendResponse<ResponseBody>> sendUserProfileToBackend(final UserProfile user) {
        final AccessToken accessToken = getAccessTokenForCurrentUser();
        final Stage stage = sessionContext.getStage();

        if (accessToken == null) {
            return new Pair<>(false, null);
        }

        return getUserProfileProviderForStage(stage).savePersonalData(user, accessToken, stage);
    }

    public Pair<Boolean, BaseBackendResponse<ResponseBody>> sendVehicleUserManagementDataToBackend(final UserProfile user) {
        final AccessToken accessToken = getAccessTokenForCurrentUser();
        final Stage stage = sessionContext.getStage();

        if (accessToken == null) {
            return new Pair<>(false, null);
        }

        // The target vehicle is the one currently selected in the session, not one chosen by the
        // caller.
        final String vin = sessionContext.currentVinAndUser().vin();
        return getUserProfileProviderForStage(stage).saveVehicleUserManagementData(user, vin, accessToken, stage);
    }

    public boolean deleteUserVehicle() {
        final AccessToken accessToken = getAccessTokenForCurrentUser();
        final Stage stage = sessionContext.getStage();

        if (accessToken == null) {
            return false;
        }

        return getUserProfileProviderForStage(stage).deleteUserVehicle(sessionContext.currentVinAndUser().vin(), accessToken, stage);
    }

    public void performUserProfileCompletionCheck(final UserProfile user, final AccessToken accessToken, final Stage stage) {
        getUserProfileProviderForStage(stage).performAccountIntegrityCheckCall(user, accessToken, stage);
    }

    /**
     * Returns null when no identity provider claims the stage. The callers here call the result
     * directly, so they require some provider to claim the session's stage.
     */
    private UserProfileProvider getUserProfileProviderForStage(final Stage stage) {
        for (final IdentityProvider identityProvider : identityProviders) {
            if (identityProvider.isResponsibleForStage(stage)) {
                return identityProvider.userProfileProvider;
            }
        }

        return null;
    }

    /**
     * The cast assumes the current user's profile is a WeProfileUserProfile whenever the stage's
     * provider is the WeProfile one; for any other provider the result is the empty string.
     */
    public String getEtag() {
        if (getUserProfileProviderForStage(sessionContext.getStage()) instanceof WeProfileUserProfileProvider) {
            final WeProfileUserProfile user = ((WeProfileUserProfile) sessionContext.getCurrentUser().getUserProfile());
            return user.getProfileVersion();
        }
        return "";
    }


    /**
     * A null result means no token, and every method above that fetches a token then skips the
     * provider.
     */
    protected abstract AccessToken getAccessTokenForCurrentUser();
}
