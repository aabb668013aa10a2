/*
 * Profile provider that loads and saves the user profile as JSON through a Retrofit API built per
 * stage. Loading parses the response into a VWProfileUserProfile, or returns an empty one flagged
 * with a network, auth or general error, so a failed load still yields a profile object. Saving
 * serializes the profile's root JSON node and reports success as a Boolean paired with the raw
 * response. Integrity checks, vehicle management saves, vehicle deletion and the completion URL
 * are unsupported and return fixed values.
 */
package de.tellero.carnet.app.account.profile.provider.vwprofile;

import android.net.Uri;
import android.util.Pair;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.provider.AbstractUserProfileProvider;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import app.core.network.auth.session.token.AccessToken;

public final class VWProfileUserProfileProvider extends AbstractUserProfileProvider {
  /**
   * Client shared by every Retrofit instance; authorization is passed per request as a header
   * taken from the AccessToken.
   */
  private final OkHttpClient unauthorizedRetrofitClient;
  private final ObjectMapper objectMapper;

  public VWProfileUserProfileProvider(final OkHttpClient unauthorizedRetrofitClient, final ObjectMapper objectmapper) {
    this.unauthorizedRetrofitClient = unauthorizedRetrofitClient;
    this.objectMapper = objectmapper;
  }

  @Override
  public final UserProfile loadUserProfile(String userProfileId, AccessToken accessToken, Stage stage) {
    // A fresh API instance is built for each call so the base URL follows the given stage.
    VWProfileServiceRestApi restApi = getVWProfileServiceRestApi(stage);

    BaseBackendResponse<ResponseBody> responseBody = call(restApi.getUserProfile(accessToken.getAuthorizationHeader(), VWProfileConfiguration.getClientId(),
        userProfileId, VWProfileConfiguration.getAppLayerVersion()));

    if (responseBody.isSuccessful()) {
      try {
        // The body is read as one string and parsed into a tree. An unreadable body or malformed
        // JSON falls into the IOException branch and yields a general-error profile.
        JsonNode profileRootNode = objectMapper.readTree(responseBody.body().string());
        return VWProfileUserProfile.fromJson(profileRootNode);
      } catch (IOException e) {
        L.e(e, "Could not load user profile.");

        VWProfileUserProfile errorProfile = new VWProfileUserProfile();
        errorProfile.setGeneralError();
        return errorProfile;
      }
    } else {
      L.e("Could not load VW-Profile. HTTP response: %s", responseBody.getResponseCode());
      VWProfileUserProfile errorProfile = new VWProfileUserProfile();

      // Order matters: a network error is checked before an auth error, and anything else becomes
      // a general error.
      if (responseBody.isNetworkError()) {
        errorProfile.setNetworkError();
      } else if (responseBody.isAuthError()) {
        errorProfile.setAuthError();
      } else {
        errorProfile.setGeneralError();
      }

      return errorProfile;
    }
  }

  @Override
  public final void performAccountIntegrityCheckCall(UserProfile userProfile, AccessToken accessToken, Stage stage) {
    // Not supported by this provider
  }

  @Override
  public final Pair<Boolean, BaseBackendResponse<ResponseBody>> savePersonalData(final UserProfile userProfile, final AccessToken accessToken, final Stage stage) {
    VWProfileServiceRestApi restApi = getVWProfileServiceRestApi(stage);

    // If the profile cannot be serialized, an empty string is sent as the request body.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), getProfileAsJsonString(userProfile));

    BaseBackendResponse<ResponseBody> updateResponse = call(restApi.updateUserProfile(accessToken.getAuthorizationHeader(),
        VWProfileConfiguration.getClientId(), userProfile.getProfileId(), VWProfileConfiguration.getAppLayerVersion(), body));

    if (updateResponse.isSuccessful()) {
      return new Pair<>(Boolean.TRUE, updateResponse);
    }

    L.e("Could not update user profile. Http response code: " + updateResponse.getResponseCode());
    return new Pair<>(Boolean.FALSE, updateResponse);
  }

  /**
   * Always reports failure with a null response, so callers must check the Boolean before touching
   * the second element.
   */
  @Override
  public final Pair<Boolean, BaseBackendResponse<ResponseBody>> saveVehicleUserManagementData(UserProfile userProfile, String targetVin, AccessToken accessToken,
                                                                                              Stage stage) {
    // Currently not supported
    return new Pair<>(Boolean.FALSE, null);
  }

  private String getProfileAsJsonString(final UserProfile userProfile) {
    try {
      // Only a VWProfileUserProfile carries the JSON root node to serialize. Any other subclass is
      // logged and falls through to the empty string below.
      if (userProfile instanceof VWProfileUserProfile) {
        return objectMapper.writeValueAsString(((VWProfileUserProfile) userProfile).getProfileRootNode());
      } else {
        L.e("User Profile has wrong type '%s'", userProfile.getClass().getSimpleName());
      }
    } catch (JsonProcessingException e) {
      L.e(e, "Could not convert user profile to json string.");
    }

    return "";
  }

  private VWProfileServiceRestApi getVWProfileServiceRestApi(Stage stage) {
    String restUrl = VWProfileConfiguration.getBaseUrlForStage(stage);
    // The Jackson converter uses the same ObjectMapper as the parsing and serialization in this
    // class, keeping JSON handling consistent.
    Retrofit retrofit = new Retrofit.Builder()
        .client(unauthorizedRetrofitClient)
        .baseUrl(restUrl)
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .build();

    return retrofit.create(VWProfileServiceRestApi.class);
  }

  /**
   * Returns false rather than throwing, so callers see an unsupported deletion as a failed one.
   */
  @Override
  public final boolean deleteUserVehicle(final String pspTargetVin, final AccessToken accessToken, final Stage stage) {
    // not supported in VW-Profile integration
    return false;
  }

  /**
   * Returns null, so callers must handle a missing completion URL.
   */
  @Override
  public final Uri getProfileCompletionUrl(AccessToken cachedAccessToken, Stage stage) {
    // not supported in VW-Profile integration
    return null;
  }
}
