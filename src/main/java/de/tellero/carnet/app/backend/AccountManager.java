package de.tellero.carnet.app.backend;

import android.net.Uri;

import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.RefreshToken;
import app.login.session.AuthorizationService;

import de.tellero.carnet.app.account.authorization.AuthorizationInfo;
import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.account.authorization.LoginResult;
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.authorization.provider.mbb.MbbTokenProvider;
import de.tellero.carnet.app.account.authorization.LoginResultBuilder;
import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.identity.IdentityProviderAuthorizationInfo;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.renderservice.ImageManager_;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.sync.service.OperationListRestApi;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;
import app.login.session.auth.model.LoginErrorType;

import auth.flow.AuthService;
import auth.flow.AuthSessionState;
import auth.flow.AuthorizationRequest;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import sdk.login.core.model.type.LoginType;

import watchevents.base.common.internal.impl.core.LogoutSmartwatchEvent;

/**
 * The account of the session: logs a user in with the credentials of a login redirect or with the
 * stored refresh tokens, keeps the user and its tokens in the session and the database, and logs
 * out. The outcome of a login is posted as a LoginProcess event. Its calls block: run them off the
 * main thread.
 */
public class AccountManager {

    AuthorizationService authorizationService;
    Set<IdentityProvider> identityProviders;
    UserProfileService userProfileService;
    SessionContext sessionContext;
    UserDAO userDAO;
    /** The vehicle backend that holds the vehicles' operation lists; null on a stage without one. */
    public OperationListRestApi operationListRestApi;

    public AccountManager() {
    }

    public AccountManager(AuthorizationService authorizationService, Set<IdentityProvider> identityProviders,
                          UserProfileService userProfileService, SessionContext sessionContext, UserDAO userDAO) {
        this.authorizationService = authorizationService;
        this.identityProviders = identityProviders;
        this.userProfileService = userProfileService;
        this.sessionContext = sessionContext;
        this.userDAO = userDAO;
    }

    public User getCurrentUser() {
        return sessionContext.getCurrentUser();
    }

    public LoginResult login(Credentials credentials, Stage stage, String email) {
        return login(credentials, stage, email, null);
    }

    /**
     * Logs in on the stage; an e-mail login (email not null) takes the MBB refresh token stored for
     * that user. On success the user and its encrypted refresh tokens are kept, with the stored
     * user's active vehicle, and the user gets the profile's vehicles with their operation lists.
     * The login ends with the vehicle of the VIN when the user has it, else with a vehicle choice.
     */
    LoginResult login(Credentials credentials, Stage stage, String email, String vin) {
        final LoginResult result = authorizationService.login(new LoginRequest(stage, credentials, email));
        if (!result.hasLoginSucceeded()) {
            L.w("Login failed: %s", result.getLoginErrorType());
            EventBus.getDefault().post(new LoginProcess.LoginErrorEvent(result));
            return result;
        }
        final UserProfile profile = result.getUserProfile();
        final User user = new User(stage, profile.getEmail(), profile.getProfileId(), profile.getMBBUserId());
        user.setUserProfile(profile);
        final PersistentUser stored = userDAO.findUserWithEMail(user.getEmail());
        user.setActiveVehicleVin(stored == null ? null : stored.activeVehicleVin);
        final AuthSession identityProviderTokens = result.getIdentityProviderTokens();
        final MbbTokenProvider mbbInfo = result.getMbbTokens() == null ? null : new MbbTokenProvider(stage, result.getMbbTokens());
        startSession(user, new AuthorizationInfoPair(mbbInfo, new IdentityProviderAuthorizationInfo(stage, identityProviderTokens)));
        for (Map.Entry<String, String> car : profile.getVehicleList().entrySet()) {
            final VehicleMetadata vehicle = new VehicleMetadata();
            vehicle.setVin(car.getKey());
            vehicle.setCustomVehicleAlias(car.getValue());
            loadOperationList(vehicle);
            user.putVehicle(car.getKey(), vehicle);
        }
        ImageManager_.getInstance_(ModApp.getAppContext())
                .loadSupportedImagesForVehicles(new ArrayList<>(user.getVehicles()), stage, authorizationService.getAccessTokenOrNull());
        final VehicleMetadata vehicle = user.getVehicleMetadataForVin(vin);
        result.setVehicle(vehicle.isConcreteVehicle() ? vehicle : null);
        EventBus.getDefault().postSticky(new LoginProcess.AuthorizationSuccessfulEvent(user, LoginType.DEFAULT, result.getVehicle()));
        return result;
    }

    /**
     * Logs the stored user in again: a login with its stored identity provider refresh token, as an
     * e-mail login, so that its stored MBB refresh token is taken up. Returns whether it succeeded.
     */
    public boolean autoLogin(PersistentUser persistentUser) {
        return autoLogin(persistentUser, null);
    }

    /** Logs the stored user in again, as autoLogin does, and ends the login with its vehicle of the VIN. */
    public boolean autoLogin(PersistentUser persistentUser, String vin) {
        final Stage stage = sessionContext.getStage();
        if (!canLogInAgain(persistentUser)) {
            EventBus.getDefault().post(new LoginProcess.LoginErrorEvent());
            return false;
        }
        final String refreshToken = RsaKeyStoreCipher.decryptWithDefaultKey(persistentUser.encryptedRefreshTokenForIdentityProvider);
        return login(new RefreshTokenCredentials(refreshToken), stage, persistentUser.email, vin).hasLoginSucceeded();
    }

    /** Whether the stored user can be logged in again: it is of this stage and has its identity provider refresh token. */
    public boolean canLogInAgain(PersistentUser persistentUser) {
        return sessionContext.getStage().getName().equals(persistentUser.stageName) && persistentUser.encryptedRefreshTokenForIdentityProvider != null;
    }

    /** Builds the login page address of the stage's identity provider; the request is kept for the redirect. */
    public AuthorizationRequest startLogin(Stage stage, String email) {
        return providerFor(stage).buildAuthorizationRequest(stage, email);
    }

    /**
     * Takes the redirect that ends the login page: its credentials start the login, anything else
     * ends it with a login error.
     */
    public void finishLogin(String redirectUrl, AuthorizationRequest request, Stage stage) {
        final auth.flow.AuthSession session = providerFor(stage).createSession(redirectUrl, request, stage);
        if (session.getType() == AuthSessionState.CREDENTIALS_RECEIVED) {
            EventBus.getDefault().post(new LoginProcess.LoginStartEvent(session.getCredentials(), stage));
        } else {
            L.w("Login redirect without credentials: %s", session.getType());
            EventBus.getDefault().post(new LoginProcess.LoginErrorEvent(LoginResultBuilder.ofLoginError(LoginErrorType.LOGIN_FAILED).getLoginResult()));
        }
    }

    private AuthService providerFor(Stage stage) {
        for (IdentityProvider identityProvider : identityProviders) {
            if (identityProvider.isResponsibleForStage(stage)) {
                return identityProvider.authorizationProvider;
            }
        }
        throw new IllegalStateException("No identity provider for stage " + stage.getName());
    }

    /**
     * Goes on with a login after the profile was completed: the MBB authorization is obtained with
     * the identity provider's tokens; the profile is not asked for again, the vehicle is chosen next.
     */
    public void continueLogin() {
        final User user = sessionContext.getCurrentUser();
        try {
            final AuthorizationInfo mbbInfo = authorizationService.obtainMbbAuthorization();
            startSession(user, sessionContext.getAuthorizationInfos().withMbbInfo(mbbInfo));
            EventBus.getDefault().postSticky(new LoginProcess.AuthorizationSuccessfulEvent(user, LoginType.NO_PROFILE_UPDATE, null));
        } catch (AuthorizationException e) {
            L.e(e, "Continuing the login failed");
            EventBus.getDefault().post(new LoginProcess.LoginErrorEvent());
        }
    }

    /** Revokes the user's refresh tokens, drops the tokens from the session and the stored user, and the user from the login steps; tells the watch. */
    public void logout() {
        final User user = sessionContext.getCurrentUser();
        final AuthorizationInfoPair authorizationInfos = sessionContext.getAuthorizationInfos();
        if (authorizationInfos != null) {
            final Stage stage = user != null ? user.getStage() : sessionContext.getStage();
            if (authorizationInfos.getIdentityProviderInfo() != null && authorizationInfos.getIdentityProviderInfo().getTokenInfo() != null) {
                authorizationService.storeRefreshToken(decrypt(authorizationInfos.getIdentityProviderInfo().getTokenInfo()), stage);
            }
            if (authorizationInfos.getMbbInfo() != null && authorizationInfos.getMbbInfo().getTokenInfo() != null) {
                authorizationService.updateRefreshToken(decrypt(authorizationInfos.getMbbInfo().getTokenInfo()), stage);
            }
        }
        authorizationService.invalidateAuthorization();
        authorizationService.clearAuthorizationInfos();
        if (user != null) {
            sessionContext.updateRefreshToken(null, null);
            userDAO.storeOrUpdateUser(user);
            sessionContext.setCurrentUser(null);
        }
        LoginManager_.getInstance_(ModApp.getAppContext()).currentUserForLogin = null;
        EventBus.getDefault().post(new LogoutSmartwatchEvent());
    }

    /** The profile completion page of the user in login, or null when there is none. */
    public Uri getProfileCompletionUrl() {
        final User user = sessionContext.getCurrentUser();
        try {
            return userProfileService.getProfileCompletionUrl(authorizationService.requireAccessToken(), user.getStage());
        } catch (AuthorizationException e) {
            L.e(e, "No access token for the profile completion");
            return null;
        }
    }

    /** Checks the profile of the user in login again; true when it is complete now. */
    public boolean isProfileComplete() {
        final User user = sessionContext.getCurrentUser();
        try {
            userProfileService.performUserProfileCompletionCheck(user.getUserProfile(), authorizationService.requireAccessToken(), user.getStage());
            return user.getUserProfile().isComplete();
        } catch (AuthorizationException e) {
            L.e(e, "No access token for the profile check");
            return false;
        }
    }

    /** Stores the user as it is now, its active vehicle and refresh tokens included. */
    public void storeUser(User user) {
        userDAO.storeOrUpdateUser(user);
    }

    private void startSession(User user, AuthorizationInfoPair authorizationInfos) {
        sessionContext.setCurrentUser(user);
        sessionContext.setAuthorizationInfos(authorizationInfos);
        sessionContext.updateRefreshToken(
                authorizationInfos.getMbbInfo() == null ? null : authorizationInfos.getMbbInfo().getTokenInfo(),
                authorizationInfos.getIdentityProviderInfo().getTokenInfo());
        userDAO.storeOrUpdateUser(user);
    }

    /**
     * Gives the vehicle the operation list that the vehicle backend holds for it; the vehicle keeps
     * its own when the list can't be loaded (false).
     */
    public boolean loadOperationList(VehicleMetadata vehicle) {
        try {
            final Response<JsonNode> response =
                    operationListRestApi == null ? null : operationListRestApi.getOperationList(vehicle.getVin()).execute();
            if (response != null && response.isSuccessful() && response.body() != null) {
                vehicle.updateOperationList(response.body());
                return true;
            }
            L.w("No operation list for %s", vehicle.getVin());
        } catch (IOException e) {
            L.e(e, "Loading the operation list of %s failed", vehicle.getVin());
        }
        return false;
    }

    private static String decrypt(RefreshToken refreshToken) {
        return RsaKeyStoreCipher.decryptWithDefaultKey(refreshToken.getEncryptedToken());
    }

    /** The user of the session; null while no one is logged in. */
    public User getUser() {
        return getCurrentUser();
    }

    public boolean isLoggedIn() {
        return sessionContext.isUserLoggedIn();
    }

    /** Keeps the digital key history with the current user. */
    public void saveEvreZaHistory(de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList history) {
        User user = sessionContext.getCurrentUser();
        if (user != null) {
            user.setEvreZaHistory(history);
        }
    }

    public User getUserData() {
        return getCurrentUser();
    }

    /** Leaves the screen on top of the main host. */
    public void navigateBack() {
        EventBus.getDefault().post(new de.tellero.carnet.app.main.events.Main.PopFragmentEvent());
    }

    /** Whether the dealer's automatic service scheduling is active for the user's active vehicle. */
    public boolean isAutomaticScheduleEnabled() {
        return sessionContext.getCurrentVehicle().getMetadata().isServiceScheduleActive();
    }

    public User getCurrentAccount() {
        return getCurrentUser();
    }

    /** Whether the url is the redirect that ends the login page of the stage's identity provider. */
    public boolean isLoginRedirect(String url, Stage stage) {
        return providerFor(stage).isValidState(url);
    }
}
