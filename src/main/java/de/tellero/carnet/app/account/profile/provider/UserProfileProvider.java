package de.tellero.carnet.app.account.profile.provider;

import android.net.Uri;
import android.util.Pair;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;

import okhttp3.ResponseBody;

import app.core.network.auth.session.token.AccessToken;

/**
 * Backend-specific profile access. Every call takes a Stage so the provider can pick the target
 * environment.
 */
public interface UserProfileProvider {

  /**
   * Loads the user's profile.
   *
   * @param mbbUserId the id of the profile to load
   * @param cachedAccessToken to access repositories
   * @param stage to get the target environment
   * @return the loaded {@link UserProfile}, or a profile carrying the error state
   */
  UserProfile loadUserProfile(final String mbbUserId, final AccessToken cachedAccessToken, Stage stage);

  /**
   * The first value says whether the save succeeded. The second is the backend response for
   * inspecting the code; a provider may return null there for unsupported operations.
   */
  Pair<Boolean, BaseBackendResponse<ResponseBody>> savePersonalData(final UserProfile userProfile, final AccessToken cachedAccessToken, Stage stage);

  Pair<Boolean, BaseBackendResponse<ResponseBody>> saveVehicleUserManagementData(final UserProfile userProfile, final String targetVin, final AccessToken cachedAccessToken, Stage stage);

  boolean deleteUserVehicle(final String vin, final AccessToken accessToken, Stage stage);

  Uri getProfileCompletionUrl(AccessToken cachedAccessToken, Stage stage);

  void performAccountIntegrityCheckCall(final UserProfile userProfile, AccessToken accessToken, Stage stage);
}
