package de.tellero.carnet.app.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.auth.errors.AuthorizationException;
import app.core.network.auth.session.token.AccessToken;
import app.login.session.AuthorizationService;
import app.login.session.auth.model.LoginErrorType;

import auth.flow.AuthorizationRequest;

import de.tellero.carnet.app.account.authorization.LoginResult;
import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityKitAuthProvider;
import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.HiddenNames;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.start.StandInLoginRule;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.persistence.ClientIdDAO;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.utils.Configuration_;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.signin.SignInServer;

import watchevents.base.common.internal.impl.core.LogoutSmartwatchEvent;

/**
 * The login jobs against the sign-in and profile stand-ins, wired as the app wires them (the
 * component's AccountManager, the LoginManager): log in, auto-login of the stored user, a login
 * started by the login page, logout (told to the watch); the MBB client registration, again after a
 * refusal; the stage keys of the id-token check; the login errors of a failed redirect, a refused
 * code and a revoked refresh token; the renewal of an expired token, whose new refresh token is stored;
 * on the app's (Mod3) stage, the MBB authorization obtained again with the identity refresh token.
 */
@RunWith(DeviceRunner.class)
public class LoginJobsTest {

    private static final String EMAIL = "driver@example.org";
    private static final String PASSWORD = StandInLogin.PASSWORD;
    private static final String PROFILE_ID = "profile-7";
    private static final String MBB_USER_ID = "mbb-7";

    // the user with its VW profile and customer profile
    @ClassRule
    public static final StandInLoginRule standIns = new StandInLoginRule(EMAIL, PROFILE_ID, MBB_USER_ID);

    private SignInServer signIn;

    private final Application context = RuntimeEnvironment.getApplication();
    private final Stage vwStage = new Stage("local", Stage.StageType.MOCK, false);
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private AccountManager accountManager;
    private AuthorizationService authorizationService;
    private SessionContext sessionContext;

    @Before
    public void setUp() {
        AppComponent component = Injector.INSTANCE.getAppComponent();
        accountManager = component.getAccountManager(context);
        authorizationService = component.getAuthorizationService(context);
        sessionContext = component.getSessionContext(context);
        signIn = standIns.login.signIn;
        signIn.setIdTokenNames(HiddenNames.separator(), HiddenNames.profileIdClaim(), HiddenNames.nonceClaim());
        signIn.setAccessTokenSeconds(3600);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        authorizationService.clearAuthorizationInfos();
        sessionContext.setCurrentUser(null);
    }

    @Subscribe
    public void onEvent(LoginProcess.LoginErrorEvent event) {
        events.add(event);
    }

    @Subscribe(sticky = true)
    public void onEvent(LoginProcess.AuthorizationSuccessfulEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(LogoutSmartwatchEvent event) {
        events.add(event);
    }

    private LoginResult vwProfileLogin() {
        return vwProfileLogin(EMAIL);
    }

    private LoginResult vwProfileLogin(String email) {
        String code = (String) signIn.signIn(email, PASSWORD, "connect-app-local", null).get("code");
        return accountManager.login(new AuthorizationCodeCredentials(code), vwStage, null);
    }

    private static String decrypt(String encrypted) {
        return RsaKeyStoreCipher.decryptWithDefaultKey(encrypted);
    }

    @Test
    public void vwProfileLoginKeepsTheUserAndTokensTheServerIssued() throws Exception {
        LoginResult result = vwProfileLogin();

        assertTrue(result.hasLoginSucceeded());
        PersistentUser stored = new UserDAO().findUserWithEMail(EMAIL);
        assertEquals(PROFILE_ID, stored.userProfileId);
        assertTrue(signIn.isIssuedRefreshToken(decrypt(stored.encryptedRefreshTokenForIdentityProvider)));
        assertTrue(signIn.isIssuedRefreshToken(decrypt(stored.encryptedRefreshTokenForMBB)));
        assertEquals(PROFILE_ID, signIn.subjectOfAccessToken(authorizationService.getAccessToken().getAccessToken()));
        assertTrue(events.get(0) instanceof LoginProcess.AuthorizationSuccessfulEvent);
    }

    /**
     * The user's profile id puts the separator that the app cuts id tokens at in their fixed claims
     * (issuer with its port, subject, profile id claim, in compact JSON): the login and the renewal
     * still get id tokens the app reads.
     */
    @Test
    public void autoLoginOfTheStoredUserRenewsItsTokensWithTheIdentityKit() throws Exception {
        String email = "fixed-claims@example.org";
        String profileId = null;
        for (int i = 0; i < 1000 && profileId == null; i++) {
            byte[] claims = ("{\"iss\":\"http://127.0.0.1:" + System.getProperty("port.identitykit") + "/\",\"sub\":\"profile-" + i
                    + "\",\"" + HiddenNames.profileIdClaim() + "\":\"profile-" + i + "\"").getBytes(StandardCharsets.UTF_8);
            if (Base64.getUrlEncoder().encodeToString(Arrays.copyOf(claims, claims.length / 3 * 3)).contains(HiddenNames.separator())) {
                profileId = "profile-" + i;
            }
        }
        standIns.login.addUser(email, profileId, MBB_USER_ID);
        assertTrue(vwProfileLogin(email).hasLoginSucceeded());
        PersistentUser stored = new UserDAO().findUserWithEMail(email);
        authorizationService.clearAuthorizationInfos();
        sessionContext.setCurrentUser(null);

        assertTrue(accountManager.autoLogin(stored));

        PersistentUser renewed = new UserDAO().findUserWithEMail(email);
        assertNotEquals(decrypt(stored.encryptedRefreshTokenForIdentityProvider), decrypt(renewed.encryptedRefreshTokenForIdentityProvider));
        assertTrue(signIn.isIssuedRefreshToken(decrypt(renewed.encryptedRefreshTokenForIdentityProvider)));
        assertTrue(signIn.isIssuedRefreshToken(decrypt(renewed.encryptedRefreshTokenForMBB)));
        assertEquals(profileId, sessionContext.getCurrentUser().getUserProfileId());
    }

    @Test
    public void aRedirectWithoutCredentialsEndsInTheLoginError() {
        Stage stage = Configuration_.getInstance_(context).getCurrentStage();
        accountManager.finishLogin("connectapp-local://login#1", new AuthorizationRequest("http://127.0.0.1/", "state-1", "verifier-1"), stage);

        LoginProcess.LoginErrorEvent error = (LoginProcess.LoginErrorEvent) events.get(0);
        assertEquals(LoginErrorType.LOGIN_FAILED, error.getLoginResult().getLoginErrorType());
        assertNull(sessionContext.getCurrentUser());
    }

    @Test
    public void anExpiredAccessTokenIsRenewedWithTheRefreshToken() throws Exception {
        // tokens for ten minutes: inside the app's skew, so expired as soon as they arrive
        signIn.setAccessTokenSeconds(600);
        LoginResult result = vwProfileLogin();
        String loginToken = result.getMbbTokens().getAccessToken().getAccessToken();

        AccessToken renewed = authorizationService.getAccessToken();

        assertNotEquals(loginToken, renewed.getAccessToken());
        assertEquals(PROFILE_ID, signIn.subjectOfAccessToken(renewed.getAccessToken()));
        // the refresh token the refresh gave is the one stored
        assertTrue(signIn.isIssuedRefreshToken(decrypt(new UserDAO().findUserWithEMail(EMAIL).encryptedRefreshTokenForMBB)));
    }

    @Test
    public void logoutRevokesAndDropsTheTokens() {
        vwProfileLogin();
        PersistentUser stored = new UserDAO().findUserWithEMail(EMAIL);

        accountManager.logout();

        assertNull(sessionContext.getAuthorizationInfos());
        PersistentUser loggedOut = new UserDAO().findUserWithEMail(EMAIL);
        assertNotNull(loggedOut);
        assertNull(loggedOut.encryptedRefreshTokenForIdentityProvider);
        assertNull(loggedOut.encryptedRefreshTokenForMBB);
        assertFalse(signIn.isIssuedRefreshToken(decrypt(stored.encryptedRefreshTokenForIdentityProvider)));
        assertFalse(signIn.isIssuedRefreshToken(decrypt(stored.encryptedRefreshTokenForMBB)));
        assertTrue(events.get(events.size() - 1) instanceof LogoutSmartwatchEvent);
    }

    @Test
    public void aLoginStartedByTheLoginPageRunsThroughTheLoginManager() throws Exception {
        LoginManager_.getInstance_(context);
        String code = (String) signIn.signIn(EMAIL, PASSWORD, "connect-app-local", null).get("code");

        EventBus.getDefault().post(new LoginProcess.LoginStartEvent(new AuthorizationCodeCredentials(code), vwStage));

        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        LoginProcess.AuthorizationSuccessfulEvent success = (LoginProcess.AuthorizationSuccessfulEvent) events.get(0);
        assertEquals(PROFILE_ID, success.getUser().getUserProfileId());
        assertEquals(PROFILE_ID, sessionContext.getCurrentUser().getUserProfileId());
    }

    @Test
    public void aCodeTheServerRefusesEndsInTheLoginErrorAndLogsNobodyIn() {
        String code = (String) signIn.signIn(EMAIL, PASSWORD, "connect-app-local", null).get("code");
        accountManager.login(new AuthorizationCodeCredentials(code), vwStage, null);
        sessionContext.setCurrentUser(null);
        events.clear();

        LoginResult replayed = accountManager.login(new AuthorizationCodeCredentials(code), vwStage, null);

        assertFalse(replayed.hasLoginSucceeded());
        assertEquals(LoginErrorType.LOGIN_FAILED, replayed.getLoginErrorType());
        assertTrue(events.get(0) instanceof LoginProcess.LoginErrorEvent);
        assertNull(sessionContext.getCurrentUser());
    }

    @Test
    public void autoLoginWithARevokedRefreshTokenFails() {
        vwProfileLogin();
        PersistentUser stored = new UserDAO().findUserWithEMail(EMAIL);
        accountManager.logout();
        events.clear();

        assertFalse(accountManager.autoLogin(stored));

        assertTrue(events.get(0) instanceof LoginProcess.LoginErrorEvent);
        assertNull(sessionContext.getCurrentUser());
    }

    @Test
    public void onTheMod3StageTheIdentityRefreshTokenServesEachMbbRefreshAndTheNextAutoLogin() throws Exception {
        vwProfileLogin();
        // the profile lacks the user's name: the auto-login on the app's (Mod3) stage ends without the MBB authorization
        standIns.login.profiles.putWeProfile(PROFILE_ID, "{\"email\":\"" + EMAIL + "\"}", "{}", "{\"mbbUserId\":\"" + MBB_USER_ID + "\"}");
        assertTrue(sessionContext.getStage().isMod3Stage());
        assertTrue(accountManager.autoLogin(new UserDAO().findUserWithEMail(EMAIL)));
        assertTrue(sessionContext.getCurrentUser().getUserProfile().isIncomplete());
        events.clear();

        // a request obtains it with the identity refresh token, as the login does once the profile is completed
        assertNotNull(authorizationService.obtainMbbAuthorization());
        standIns.login.addUser(EMAIL, PROFILE_ID, MBB_USER_ID);
        accountManager.continueLogin();
        assertTrue(events.get(0) instanceof LoginProcess.AuthorizationSuccessfulEvent);
        // the next start logs the stored user in again
        authorizationService.clearAuthorizationInfos();
        sessionContext.setCurrentUser(null);
        assertTrue(accountManager.autoLogin(new UserDAO().findUserWithEMail(EMAIL)));
    }

    @Test
    public void aClientIdTheMbbServerRefusesIsDroppedAndTheNextLoginRegistersANewOne() throws Exception {
        Stage stage = new Stage(vwStage.getName(), Stage.StageType.PRODUCTION, false);
        String code = (String) signIn.signIn(EMAIL, PASSWORD, "connect-app-local", null).get("code");
        LoginResult result = accountManager.login(new AuthorizationCodeCredentials(code), stage, null);
        for (int i = 0; i < 50 && ClientIdDAO.findByStage(stage) == null; i++) {
            Thread.sleep(100);
        }
        String refusedClientId = stage.getMbbClientId();
        assertEquals(refusedClientId, ClientIdDAO.findByStage(stage).mbbClientId);

        signIn.forgetMbbClients();
        try {
            authorizationService.exchangeRefreshTokenChecked(decrypt(result.getMbbTokens().getRefreshToken().getEncryptedToken()), stage);
            fail();
        } catch (AuthorizationException refused) {
            for (int i = 0; i < 50 && ClientIdDAO.findByStage(stage) != null; i++) {
                Thread.sleep(100);
            }
            assertNull(ClientIdDAO.findByStage(stage));
        }
        code = (String) signIn.signIn(EMAIL, PASSWORD, "connect-app-local", null).get("code");
        assertTrue(accountManager.login(new AuthorizationCodeCredentials(code), stage, null).hasLoginSucceeded());
        assertNotEquals(refusedClientId, stage.getMbbClientId());
    }

    @Test
    public void theIdTokenCheckReadsTheStageKeysUpToTheirHiddenKeyAlgorithmName() {
        Stage stage = Configuration_.getInstance_(context).getCurrentStage();
        IdentityProvider identityKit = Injector.INSTANCE.getAppComponent().getIdentityProviders().stream()
                .filter(provider -> provider.isResponsibleForStage(stage)).findFirst().get();
        PublicKeyFetcher keys = IdentityKitAuthProvider.getJwtProcessor((IdentityKitAuthProvider) identityKit.authorizationProvider);

        // the key set is read past each key's "kty"; the RSA key is built by a name the app hides
        assertThrows(NoSuchAlgorithmException.class, () -> keys.getSigningKey(SignInServer.KEY_ID, stage));
    }
}
