package de.tellero.carnet.app.account.deletedata.manager;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.account.authorization.provider.mbb.MbbTokenProvider;
import de.tellero.carnet.app.account.dagger.AuthorizationModule;
import de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideIdentityKitProvidersFactory;
import de.tellero.carnet.app.account.dagger.AuthorizationModule_ProvideVWProfileProvidersFactory;
import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment;
import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment_;
import de.tellero.carnet.app.account.deletedata.DeleteDataSuccessFragment_;
import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.identity.IdentityProviderAuthorizationInfo;
import de.tellero.carnet.app.account.profile.service.DefaultUserProfileService;
import de.tellero.carnet.app.account.profile.service.DeleteProfileDataService_Factory;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.Configuration_;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import app.login.session.AuthorizationService;
import standin.profilebackend.ProfileBackendServer;
import standin.signin.SignInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeleteDataManagerTest {
    private static final String VIN = "WVWZZZ1KZAW000001";

    private final List<Object> events = new ArrayList<>();
    private ProfileBackendServer profileServer;
    private SignInServer signInServer;
    private SessionContext sessionContext;
    private UserProfileService userProfileService;
    private DeleteDataManager manager;
    private Stage stage;
    private Context context;

    @Before
    public void setUp() throws Exception {
        profileServer = new ProfileBackendServer(0);
        profileServer.start();
        HttpServer identityKit = SignInServer.listen(0);
        signInServer = new SignInServer(identityKit, SignInServer.listen(0), SignInServer.listen(0));
        signInServer.start();
        System.setProperty("port.weprofile", String.valueOf(profileServer.getPort()));
        System.setProperty("port.identitykit", String.valueOf(identityKit.getAddress().getPort()));
        System.setProperty("mbb.customerProfileUrl.local", "http://127.0.0.1:" + profileServer.getPort() + "/");
        context = RuntimeEnvironment.getApplication();
        profileServer.putWeProfile("p1", "{\"email\":\"anna@example.org\"}",
                "{\"firstName\":\"Anna\",\"lastName\":\"Berg\",\"countryOfResidence\":\"DE\"}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        profileServer.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\"}");
        signInServer.addUser("anna@example.org", "secret", "p1");

        Set<IdentityProvider> identityProviders = AuthorizationModule.provideIdentityProviders(
                AuthorizationModule_ProvideIdentityKitProvidersFactory.create(null, () -> null, ObjectMapper::new, () -> null, () -> null),
                AuthorizationModule_ProvideVWProfileProvidersFactory.create(null, ObjectMapper::new, () -> null)).get();
        sessionContext = new SessionContext(Configuration_.getInstance_(context));
        stage = sessionContext.getStage();
        User user = new User(stage, "anna@example.org", "p1", "mbb-1");
        VehicleMetadata vehicle = new VehicleMetadata();
        vehicle.setVin(VIN);
        user.putVehicle(VIN, vehicle);
        user.setEncryptedRefreshTokenForMBB("mbb-refresh");
        user.setEncryptedRefreshTokenForIdentityProvider("refresh");
        sessionContext.setCurrentUser(user);
        AuthorizationService authorizationService = new AuthorizationService(identityProviders, null, null, sessionContext, null) {
            // The app's access check formats today's date with a hidden pattern that the decoder
            // stand-ins give as a nonsense pattern Joda refuses; the sign-in stand-in's own check of
            // the session's token stands in for it.
            @Override
            public boolean verifyUserAccess() {
                return signInServer.subjectOfAccessToken(getAccessTokenOrNull().getAccessToken()) != null;
            }
        };
        userProfileService = new DefaultUserProfileService(identityProviders, sessionContext, authorizationService, sessionContext);
        user.setUserProfile(userProfileService.loadUserProfile("p1", profileToken(), stage));
        String accessToken = (String) signInServer.signIn("anna@example.org", "secret", "connect-app-local", "n").get("access_token");
        sessionContext.setAuthorizationInfos(new AuthorizationInfoPair(new MbbTokenProvider(stage, new TokenPair(new AccessToken(accessToken, 3600), new RefreshToken("mbb-refresh"))),
                new IdentityProviderAuthorizationInfo(stage, new TokenPair(new AccessToken(accessToken, 3600), new RefreshToken("refresh")))));

        manager = new DeleteDataManager();
        DeleteDataManager_MembersInjector.create(() -> authorizationService, () -> userProfileService,
                DeleteProfileDataService_Factory.create(CancelJobsContext::new, () -> sessionContext,
                        () -> Injector.INSTANCE.getAppComponent().deleteProfileDataRestApi(context), () -> null, () -> sessionContext),
                () -> new AccountManager(authorizationService, identityProviders, userProfileService, sessionContext, null))
                .injectMembers(manager);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        profileServer.stop();
        signInServer.stop();
        System.clearProperty("port.weprofile");
        System.clearProperty("port.identitykit");
        System.clearProperty("mbb.customerProfileUrl.local");
    }

    @Subscribe
    public void onEvent(InAppNotification notification) {
        events.add(notification);
    }

    @Subscribe
    public void onEvent(Main.ShowFragmentEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(Main.PopFragmentEvent event) {
        events.add(event);
    }

    /** The profile backend reads the user of its vehicle calls from a JWT's subject. */
    private static AccessToken profileToken() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return new AccessToken(encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString("{\"sub\":\"p1\"}".getBytes(StandardCharsets.UTF_8)) + ".x", 3600);
    }

    @Test
    public void dataIsDeletedFromTheLoadingScreenToTheSuccessScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DeleteDataLoadingFragment_.builder().build(), DeleteDataLoadingFragment.TAG).commitNow();

        manager.startDeleteDataProcess();

        assertEquals(1, events.size());
        Main.ShowFragmentEvent show = (Main.ShowFragmentEvent) events.get(0);
        assertEquals(DeleteDataLoadingFragment.TAG, show.tag);
        assertTrue(userProfileService.loadUserProfile("p1", profileToken(), stage).hasError());

        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, show.fragment).commitNow();
        TextView headline = show.fragment.getView().findViewById(R.id.tvHeadline);
        assertEquals(context.getString(R.string.seat_cwp_delete_mod_confirmation_title), headline.getText().toString());
        assertTrue(((DeleteDataSuccessFragment_) show.fragment).handleBackPress());
        EventBus.getDefault().post(new ToolbarEvent.BackArrowClickEvent());
        assertTrue(events.get(1) instanceof Main.PopFragmentEvent);

        // A second view of the screen registers again: it must have left the EventBus with the first.
        activity.getSupportFragmentManager().beginTransaction().detach(show.fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(show.fragment).commitNow();
        EventBus.getDefault().post(new ToolbarEvent.BackArrowClickEvent());
        assertEquals(3, events.size());
    }

    @Test
    public void aVehicleThatCannotBeDeletedKeepsTheUserAndPopsTheLoadingScreen() {
        VehicleMetadata unknown = new VehicleMetadata();
        unknown.setVin("WVWZZZ1KZAW000002");
        sessionContext.getCurrentUser().putVehicle(unknown.getVin(), unknown);

        manager.startDeleteDataProcess();

        assertTrue(events.get(events.size() - 2) instanceof Main.PopFragmentEvent);
        InAppNotification notification = (InAppNotification) events.get(events.size() - 1);
        assertEquals(context.getString(R.string.IDNow_Text_Error), notification.getRawHeadline(context));
        // The known vehicle went, the user stays.
        assertFalse(userProfileService.loadUserProfile("p1", profileToken(), stage).hasError());
        assertFalse(userProfileService.loadUserProfile("p1", profileToken(), stage).hasVehicleMetadataForVin(VIN));
    }

    @Test
    public void deniedAccessDeletesNothing() {
        // Tokens the sign-in did not issue.
        sessionContext.setAuthorizationInfos(new AuthorizationInfoPair(new MbbTokenProvider(stage, new TokenPair(profileToken(), new RefreshToken("mbb-refresh"))),
                new IdentityProviderAuthorizationInfo(stage, new TokenPair(profileToken(), new RefreshToken("refresh")))));

        manager.startDeleteDataProcess();

        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof Main.PopFragmentEvent);
        assertTrue(userProfileService.loadUserProfile("p1", profileToken(), stage).hasVehicleMetadataForVin(VIN));
    }
}
