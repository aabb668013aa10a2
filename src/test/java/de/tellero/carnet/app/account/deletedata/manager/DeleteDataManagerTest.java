package de.tellero.carnet.app.account.deletedata.manager;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.authorization.AuthorizationInfoPair;
import de.tellero.carnet.app.account.authorization.provider.mbb.MbbTokenProvider;
import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment;
import de.tellero.carnet.app.account.deletedata.DeleteDataLoadingFragment_;
import de.tellero.carnet.app.account.deletedata.DeleteDataSuccessFragment_;
import de.tellero.carnet.app.account.identity.IdentityProviderAuthorizationInfo;
import de.tellero.carnet.app.account.profile.service.DeleteProfileDataService_Factory;
import de.tellero.carnet.app.account.profile.service.UserProfileService;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;
import app.login.session.AuthorizationService;
import standin.profilebackend.ProfileBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
public class DeleteDataManagerTest {
    private static final String VIN = "WVWZZZ1KZAW000001";

    private final List<Object> events = new ArrayList<>();
    private static StandInLogin standIns;
    private static ProfileBackendServer profileServer;
    private SessionContext sessionContext;
    private UserProfileService userProfileService;
    private DeleteDataManager manager;
    private Stage stage;
    private Context context;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = new StandInLogin();
        profileServer = standIns.profiles;
        standIns.addUser("anna@example.org", "p1", "mbb-1");
        // the MBB customer profile (the MBB status) at the profile stand-in too
        System.setProperty("mbb.customerProfileUrl.local", "http://127.0.0.1:" + profileServer.getPort() + "/");
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
        System.clearProperty("mbb.customerProfileUrl.local");
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        profileServer.putWeProfile("p1", "{\"email\":\"anna@example.org\"}",
                "{\"firstName\":\"Anna\",\"lastName\":\"Berg\",\"countryOfResidence\":\"DE\"}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        profileServer.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\"}");

        // the user logs in through the app, with the vehicle of the profile
        User user = standIns.logIn(context, "anna@example.org");
        VehicleMetadata vehicle = new VehicleMetadata();
        vehicle.setVin(VIN);
        user.putVehicle(VIN, vehicle);
        AppComponent component = Injector.INSTANCE.getAppComponent();
        sessionContext = component.getSessionContext(context);
        stage = sessionContext.getStage();
        AuthorizationService authorizationService = new AuthorizationService(component.getIdentityProviders(), null, null, sessionContext, new UserDAO()) {
            // The app's access check formats today's date with a hidden pattern that the decoder
            // stand-ins give as a nonsense pattern Joda refuses; the sign-in stand-in's own check of
            // the session's token stands in for it.
            @Override
            public boolean verifyUserAccess() {
                return standIns.signIn.subjectOfAccessToken(getAccessTokenOrNull().getAccessToken()) != null;
            }
        };
        userProfileService = component.getUserProfileService(context);
        user.setUserProfile(userProfileService.loadUserProfile("p1"));

        manager = new DeleteDataManager();
        DeleteDataManager_MembersInjector.create(() -> authorizationService, () -> userProfileService,
                DeleteProfileDataService_Factory.create(CancelJobsContext::new, () -> sessionContext,
                        () -> component.deleteProfileDataRestApi(context), () -> null, () -> sessionContext),
                () -> AccountManagerFactory.getInstance(context))
                .injectMembers(manager);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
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

    /** The user's access token, issued by the sign-in stand-in. */
    private AccessToken issuedToken() {
        return new AccessToken(standIns.accessToken("anna@example.org"), 3600);
    }

    /** A token that looks like the sign-in stand-in's, which it never issued. */
    private static AccessToken unsignedToken() {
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
        assertTrue(userProfileService.loadUserProfile("p1", issuedToken(), stage).hasError());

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
        assertFalse(userProfileService.loadUserProfile("p1", issuedToken(), stage).hasError());
        assertFalse(userProfileService.loadUserProfile("p1", issuedToken(), stage).hasVehicleMetadataForVin(VIN));
    }

    @Test
    public void deniedAccessDeletesNothing() {
        // Tokens the sign-in did not issue.
        sessionContext.setAuthorizationInfos(new AuthorizationInfoPair(new MbbTokenProvider(stage, new TokenPair(unsignedToken(), new RefreshToken("mbb-refresh"))),
                new IdentityProviderAuthorizationInfo(stage, new TokenPair(unsignedToken(), new RefreshToken("refresh")))));

        manager.startDeleteDataProcess();

        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof Main.PopFragmentEvent);
        assertTrue(userProfileService.loadUserProfile("p1", issuedToken(), stage).hasVehicleMetadataForVin(VIN));
    }
}
