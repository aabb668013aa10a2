/*
 * Loads and saves a user's profile for the WeProfile backend over Retrofit, building a fresh REST
 * interface for the given stage on every call from a shared OkHttpClient and ObjectMapper. Loading
 * fetches identity, personal and MBB status data from the customer profile service plus the user's
 * vehicles from vehicle user management, parses each into a JSON tree, stores it on a
 * WeProfileUserProfile and then runs the account integrity check. Each non-vehicle load response
 * can update the profile's version from its Etag header. savePersonalData sends that version back,
 * so the server can reject competing edits with status 412, which is recorded on the profile.
 */
package de.tellero.carnet.app.account.profile.provider.weprofile;

import android.net.Uri;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.provider.AbstractUserProfileProvider;
import de.tellero.carnet.app.account.profile.provider.weprofile.vum.VehicleUserManagementRestApi;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import auth.login.core.common.support.ProfileUrls;

import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.auth.oidc.EncodedStrings;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import app.core.network.auth.session.token.AccessToken;

public final class WeProfileUserProfileProvider extends AbstractUserProfileProvider {
    /**
     * Every REST interface built here runs on this client; the authorization header is passed
     * explicitly on each call from the AccessToken.
     */
    private final OkHttpClient unauthorizedRetrofitClient;
    /**
     * Used as Retrofit's Jackson converter and also directly to parse response bodies and
     * serialize request bodies.
     */
    private final ObjectMapper objectMapper;

    public WeProfileUserProfileProvider(final OkHttpClient unauthorizedRetrofitClient, final ObjectMapper objectMapper) {
        this.unauthorizedRetrofitClient = unauthorizedRetrofitClient;
        this.objectMapper = objectMapper;
    }

    /**
     * An empty or null profile id returns a profile already marked as failed, without any network
     * call. Otherwise the four data calls run in sequence, and their order matters for the
     * version: each identity, personal or MBB status response that carries an Etag overwrites the
     * previous one. With Etags a and b on the first two responses and none on the third, the
     * profile version ends as b.
     */
    @Override
    public UserProfile loadUserProfile(final String profileId, final AccessToken accessToken, final Stage stage) {
        if (Strings.isNullOrEmpty(profileId)) {
            final WeProfileUserProfile userProfileWithLoadFailed = new WeProfileUserProfile(profileId);
            userProfileWithLoadFailed.markLoadFailed();
            return userProfileWithLoadFailed;
        }

        final WeProfileUserProfile userProfile = new WeProfileUserProfile(profileId);

        final WeProfileServiceRestApi customerProfileRestApi = getCustomerProfileServiceRestApi(stage);
        final VehicleUserManagementRestApi vehicleUserManagementRestApi = getVehicleUserManagementRestApi(stage);

        executeCall(customerProfileRestApi.getIdentityData(accessToken.getAuthorizationHeader(), userProfile.getProfileId()), userProfile, DataKey.IDENTITY);
        executeCall(customerProfileRestApi.getPersonalData(accessToken.getAuthorizationHeader(), userProfile.getProfileId()), userProfile, DataKey.PERSONAL);
        executeCall(customerProfileRestApi.getMbbStatusData(accessToken.getAuthorizationHeader(), userProfile.getProfileId()), userProfile, DataKey.MBB_STATUS);
        // Vehicle user management takes a freshly generated random UUID string in place of a
        // profile id, so each request sends a distinct value.
        executeCall(vehicleUserManagementRestApi.getDataForAllUserVehicles(accessToken.getAuthorizationHeader(), UUID.randomUUID().toString()), userProfile, DataKey.VEHICLE_USER_MANAGEMENT);
        // The profile built here is a WeProfileUserProfile, so the type check in the integrity
        // call always passes.
        performAccountIntegrityCheckCall(userProfile, accessToken, stage);

        return userProfile;
    }

    /**
     * The cast throws ClassCastException for any other UserProfile type. The stored profile
     * version, usually set by an earlier load, becomes the etag that guards the update.
     */
    @Override
    public Pair<Boolean, BaseBackendResponse<ResponseBody>> savePersonalData(UserProfile user, final AccessToken accessToken, final Stage stage) {
        final WeProfileServiceRestApi customerProfileRestApi = getCustomerProfileServiceRestApi(stage);
        final WeProfileUserProfile weProfileUser = (WeProfileUserProfile) user;
        return savePersonalData(weProfileUser, weProfileUser.getProfileVersion(), customerProfileRestApi, accessToken);
    }


    /**
     * Sends only the vehicle entry for targetVin from the profile, and also requires a
     * WeProfileUserProfile.
     */
    @Override
    public Pair<Boolean, BaseBackendResponse<ResponseBody>> saveVehicleUserManagementData(UserProfile user, final String targetVin, final AccessToken accessToken, final Stage stage) {
        final VehicleUserManagementRestApi vehicleUserManagementRestApi = getVehicleUserManagementRestApi(stage);
        final WeProfileUserProfile weProfileUser = (WeProfileUserProfile) user;
        return saveVehicleUserManagementData(weProfileUser, targetVin, vehicleUserManagementRestApi, accessToken);
    }

    @Override
    public boolean deleteUserVehicle(final String vin, final AccessToken accessToken, final Stage stage) {
        final VehicleUserManagementRestApi vum = getVehicleUserManagementRestApi(stage);
        final Call<ResponseBody> call = vum.deleteUserVehicle(accessToken.getAuthorizationHeader(), UUID.randomUUID().toString(), vin);
        final BaseBackendResponse<ResponseBody> response = call(call);
        // Only the success flag of the response is used.
        return response.isSuccessful();
    }

    /**
     * Asks the account integrity service for a profile completion form, passing the device's
     * default locale and the success and error URLs for the form to return to. Returns null when
     * the call fails, the body is empty or the body has no URL.
     */
    @Override
    public Uri getProfileCompletionUrl(final AccessToken token, final Stage stage) {
        final AccountIntegrityRestApi restApi = getAccountIntegrityRestApi(stage);
        final ProfileCompletionPreparation body = new ProfileCompletionPreparation();
        body.language = Locale.getDefault().toString();
        body.successUrl = ProfileUrls.successUrl();
        body.errorUrl = ProfileUrls.errorUrl();
        final Call<ProfileCompletionFormUrl> call = restApi.prepareProfileCompletion(token.getAuthorizationHeader(), body);
        final BaseBackendResponse<ProfileCompletionFormUrl> response = call(call);

        if (response.isSuccessful() && !response.isEmpty()) {
            final String value = response.body().urlValue;
            if (value != null) {
                return Uri.parse(value);
            }
        }
        return null;
    }

    @Override
    public void performAccountIntegrityCheckCall(final UserProfile user, final AccessToken accessToken, final Stage stage) {
        // Profiles of any other type are only logged and left unchanged.
        if (!WeProfileUserProfile.class.isAssignableFrom(user.getClass())) {
            L.e("User profile is not a WeProfile");
            return;
        }
        L.d("perform Account Integrity check");
        final AccountIntegrityRestApi accountIntegrityRestApi = getAccountIntegrityRestApi(stage);

        final Call<AccountIntegrityCheckResult> call = accountIntegrityRestApi.checkProfile(accessToken.getAuthorizationHeader(), user.getProfileId(), "commonMandatoryFields");
        final BaseBackendResponse<AccountIntegrityCheckResult> response = call(call);
        AccountIntegrityCheckResult data = null;

        if (response.isSuccessful() && !response.isEmpty()) {
            try {
                data = response.body();
            } catch (final Exception e) {
                L.e(e, "Could not load account integrity data: " + call.request().toString());
                data = AccountIntegrityCheckResult.INCOMPLETE;
                data.markLoadFailed();
            }
        } else {
            // On a failed or empty response the INCOMPLETE result, marked as load failed, is
            // stored instead, so the profile still receives a result.
            L.e("Could not load account integrity data: " + call.request().toString());
            data = AccountIntegrityCheckResult.INCOMPLETE;
            data.markLoadFailed();
        }

        final WeProfileUserProfile weProfileUser = (WeProfileUserProfile) user;
        weProfileUser.setAccountIntegrityCheckResult(data);
    }

    /**
     * Returns (true, response) on success. On failure it returns false with the response, or with
     * null when serialization failed before any request was sent. A 412 status means the etag no
     * longer matches the server's version; it is recorded on the profile so
     * UserProfileService.saveUserProfile can show the competing-changes message.
     */
    private Pair<Boolean, BaseBackendResponse<ResponseBody>> savePersonalData(final WeProfileUserProfile weUserProfile, final String etag, final WeProfileServiceRestApi customerProfileRestApi, final AccessToken accessToken) {
        BaseBackendResponse<ResponseBody> response = null;
        try {
            final String jsonStr = objectMapper.writeValueAsString(weUserProfile.getPersonalData());
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);

            final Call<ResponseBody> call = customerProfileRestApi.savePersonalData(accessToken.getAuthorizationHeader(), etag, weUserProfile.getProfileId(), requestBody);

            response = call(call);
            if (response.isSuccessful()) {
                return new Pair<>(true, response);
            }

            L.e("Could not update user personal data profile. Http response code: " + response.getResponseCode());
            if (response.getResponseCode() == 412) {
                weUserProfile.setETagError();
            }
        } catch (final JsonProcessingException e) {
            L.e(e, "Could not convert user profile personal data to json string.");
        }

        return new Pair<>(false, response);
    }

    /**
     * Same result contract as savePersonalData but without etag handling: the vehicle data carries
     * no version, and a 412 is not treated specially.
     */
    private Pair<Boolean, BaseBackendResponse<ResponseBody>> saveVehicleUserManagementData(final WeProfileUserProfile weUserProfile, final String targetVin, final VehicleUserManagementRestApi vehicleUserManagementRestApi, final AccessToken accessToken) {
        BaseBackendResponse<ResponseBody> response = null;
        try {
            final ObjectNode realCarData = weUserProfile.getCarDataForVin(targetVin);
            // copy() gives a separate mapper, so leaving null fields out of this request does not
            // change how the shared mapper serializes elsewhere.
            final String jsonStr = objectMapper.copy().setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(realCarData);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);

            final Call<ResponseBody> call = vehicleUserManagementRestApi.saveVehicleData(accessToken.getAuthorizationHeader(), UUID.randomUUID().toString(), requestBody);

            response = call(call);
            if (response.isSuccessful()) {
                return new Pair<>(true, response);
            }

            L.e("Could not update user real car data profile. Http response code: " + response.getResponseCode());
        } catch (final JsonProcessingException e) {
            L.e(e, "Could not convert user profile real car data to json string.");
        }
        return new Pair<>(false, response);
    }

    /**
     * Never passes null to a profile setter. On any failure the data slot gets an empty JSON
     * object, and the profile is marked with a network error or a load failure.
     */
    private void executeCall(final Call<ResponseBody> call, final WeProfileUserProfile userProfile, final DataKey dataKey) {
        final BaseBackendResponse<ResponseBody> response = call(call);
        // the profile version is not taken from vehicle user management responses
        if (dataKey != DataKey.VEHICLE_USER_MANAGEMENT && response.getHeaders().get("Etag") != null) {
            userProfile.setProfileVersion(response.getHeaders().get("Etag"));
        }

        JsonNode responseData = JsonNodeFactory.instance.objectNode();
        // Parsing errors are only logged; the empty object stays in place and the profile is not
        // marked as failed.
        if (response.isSuccessful(200) && !response.isEmpty()) {
            try {
                final String responseString = response.body().string();
                responseData = objectMapper.readTree(responseString);
            } catch (final Exception e) {
                L.e(e, "Could not load data: " + call.request().toString());
            }
        } else {
            L.e("Could not load data. HTTP response: %s", response.getResponseCode());

            // A transport failure is kept apart from an error status, so the profile records which
            // of the two happened.
            if (response.isNetworkError()) {
                userProfile.markNetworkError();
            } else {
                userProfile.markLoadFailed();
            }
        }

        switch (dataKey) {
            case IDENTITY:
                userProfile.setIdentityData(responseData);
                break;
            case PERSONAL:
                userProfile.setPersonalData(responseData);
                break;
            case MBB_STATUS:
                userProfile.setMbbStatusData(responseData);
                break;
            case VEHICLE_USER_MANAGEMENT:
                userProfile.setVehicleUserManagementData(responseData);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new Retrofit instance and service proxy on every call; the base URL depends on the
     * stage, so one provider can serve several stages.
     */
    private WeProfileServiceRestApi getCustomerProfileServiceRestApi(final Stage stage) {
        final String customerProfileServiceUrl = EncodedStrings.buildStageTitleText(stage);
        final Retrofit profileServiceRetrofitClient = new Retrofit.Builder().client(unauthorizedRetrofitClient)
                .baseUrl(customerProfileServiceUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
        return profileServiceRetrofitClient.create(WeProfileServiceRestApi.class);
    }

    private VehicleUserManagementRestApi getVehicleUserManagementRestApi(final Stage stage) {
        final String vumUrl = EncodedStrings.buildVehicleUserManagementUrl(stage);
        final Retrofit vumRetrofitClient = new Retrofit.Builder().client(unauthorizedRetrofitClient)
                .baseUrl(vumUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
        return vumRetrofitClient.create(VehicleUserManagementRestApi.class);
    }

    private AccountIntegrityRestApi getAccountIntegrityRestApi(final Stage stage) {
        final String url = ProfileUrls.buildAccountIntegrityUrl(stage);
        final Retrofit retrofit = new Retrofit.Builder()
                .client(unauthorizedRetrofitClient)
                .baseUrl(url)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
        return retrofit.create(AccountIntegrityRestApi.class);
    }

    /**
     * Selects which profile setter receives a response in executeCall and whether its Etag is
     * used.
     */
    enum DataKey {
        PERSONAL, IDENTITY, MBB_STATUS, VEHICLE_USER_MANAGEMENT
    }

}
