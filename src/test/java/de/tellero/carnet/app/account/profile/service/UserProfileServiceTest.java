package de.tellero.carnet.app.account.profile.service;

import android.content.Context;
import android.net.Uri;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.account.profile.provider.UserProfileProvider;
import de.tellero.carnet.app.dagger.AppComponent;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.start.StandInLoginRule;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.Stage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.core.network.auth.session.token.AccessToken;
import standin.profilebackend.ProfileBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
public class UserProfileServiceTest {
    private static final String VIN = "WVWZZZ1KZAW000001";

    @ClassRule
    public static final StandInLoginRule standIns = new StandInLoginRule("anna@example.org", "p1", "mbb-1");

    private final List<InAppNotification> notifications = new ArrayList<>();
    private ProfileBackendServer server;
    private Set<IdentityProvider> identityProviders;
    private SessionContext sessionContext;
    private UserProfileService service;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = standIns.login.profiles;
        server.putWeProfile("p1", "{\"email\":\"anna@example.org\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Anna\",\"lastName\":\"Berg\",\"countryOfResidence\":\"DE\",\"preferredContactChannel\":\"EMAIL\"}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        server.addUserVehicle("p1", "{\"vin\":\"" + VIN + "\",\"vehicleNickname\":\"Family car\"}");

        // the user logs in through the app; the app's profile service works in its session
        standIns.login.logIn(context, "anna@example.org").setActiveVehicleVin(VIN);
        AppComponent component = Injector.INSTANCE.getAppComponent();
        identityProviders = component.getIdentityProviders();
        sessionContext = component.getSessionContext(context);
        service = component.getUserProfileService(context);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(InAppNotification notification) {
        notifications.add(notification);
    }

    /** The access token the sign-in stand-in issues to the user. */
    private AccessToken token(String email) {
        return new AccessToken(standIns.login.accessToken(email), 3600);
    }

    @Test
    public void weProfileIsLoadedAndSavedAndAStaleSaveShowsCompetingChanges() {
        UserProfile profile = service.loadUserProfile("p1");
        assertFalse(profile.hasError());
        assertEquals("Anna", profile.getFirstName());
        assertEquals("anna@example.org", profile.getEmail());
        assertEquals(VWProfileChoiceLists.Country.GERMANY, profile.getCountry());
        assertEquals("mbb-1", profile.getMBBUserId());
        assertEquals("Family car", profile.getCustomVehicleAliasForVin(VIN));
        assertTrue(profile.isComplete());
        assertFalse(profile.isBlocked() || profile.isContactChannelUnset());
        sessionContext.getCurrentUser().setUserProfile(profile);
        String loadedVersion = service.getEtag();

        UserProfile changed = profile.clone();
        changed.setFirstName("Anne");
        assertTrue(service.saveUserProfile(changed, R.string.Task_Settings_TripData_Delete));
        UserProfile reloaded = service.loadUserProfile("p1");
        assertEquals("Anne", reloaded.getFirstName());
        assertEquals("Anna", profile.getFirstName());
        sessionContext.getCurrentUser().setUserProfile(reloaded);
        assertNotEquals(loadedVersion, service.getEtag());

        // The first copy still names the version it was loaded with.
        profile.setLastName("Brook");
        assertFalse(service.saveUserProfile(profile, R.string.Task_Settings_TripData_Delete));
        assertTrue(profile.isETagErrorSet());
        assertEquals(1, notifications.size());
        assertEquals(context.getString(R.string.MSG_Short_CompetingChanges, context.getString(R.string.Task_Settings_TripData_Delete)),
                notifications.get(0).getRawHeadline(context));
        assertEquals("Berg", service.loadUserProfile("p1").getLastName());
    }

    @Test
    public void vehicleDataIsSavedForTheSessionVehicleAndTheVehicleDeleted() {
        UserProfile profile = service.loadUserProfile("p1");
        profile.updateCarAliasForVin(VIN, "Weekend car");
        assertTrue(service.saveVehicleUsermanagementData(profile, R.string.Task_Settings_TripData_Delete));
        assertEquals("Weekend car", service.loadUserProfile("p1").getCustomVehicleAliasForVin(VIN));

        assertTrue(service.deleteUserVehicle());
        assertFalse(service.loadUserProfile("p1").hasVehicleMetadataForVin(VIN));
        assertFalse(service.deleteUserVehicle());
        assertTrue(notifications.isEmpty());
    }

    @Test
    public void incompleteWeProfileGetsACompletionForm() throws Exception {
        standIns.login.signIn.addUser("ben@example.org", StandInLogin.PASSWORD, "p2");
        server.putWeProfile("p2", "{\"email\":\"ben@example.org\"}", "{\"firstName\":\"Ben\"}", "{\"mbbUserId\":\"mbb-2\",\"spinDefined\":true}");
        Stage stage = sessionContext.getStage();
        UserProfile profile = service.loadUserProfile("p2", token("ben@example.org"), stage);
        assertTrue(profile.isIncomplete());
        assertFalse(profile.hasVehicleMetadataForVin(VIN));

        Uri form = service.getProfileCompletionUrl(token("ben@example.org"), stage);
        assertNotNull(form);
        assertEquals(server.getPort(), form.getPort());
    }

    @Test
    public void unknownWeProfileLoadIsMarkedFailed() {
        assertTrue(service.loadUserProfile("p9").hasError());
        assertNull(new LoginUserProfileService(identityProviders, sessionContext, sessionContext).loadUserProfile("p1"));
    }

    @Test
    public void vwProfileIsLoadedAndSavedAsOneDocument() throws Exception {
        standIns.login.signIn.addUser("cleo@example.org", StandInLogin.PASSWORD, "v1");
        server.putVwProfile("{\"id\":\"v1\",\"email\":\"cleo@example.org\",\"firstName\":\"Cleo\",\"lastName\":\"Dahl\","
                + "\"countryOfResidence\":\"AT\",\"mbbUserId\":\"mbb-3\",\"accountStatus\":\"SUSPENDED\",\"vehicles\":[]}");
        Stage vwStage = new Stage(sessionContext.getStage().getName(), Stage.StageType.MOCK, false);
        UserProfile profile = service.loadUserProfile("v1", token("cleo@example.org"), vwStage);
        assertEquals("Cleo", profile.getFirstName());
        assertEquals("v1", profile.getProfileId());
        assertTrue(profile.isSuspended());
        assertTrue(profile.isComplete());
        assertTrue(profile.isContactChannelUnset());

        UserProfileProvider provider = null;
        for (IdentityProvider identityProvider : identityProviders) {
            if (identityProvider.isResponsibleForStage(vwStage)) {
                provider = identityProvider.userProfileProvider;
            }
        }
        profile.setPhoneAsPreferredContactChannel();
        profile.updateCarAliasForVin(VIN, "City car");
        assertTrue(provider.savePersonalData(profile, token("cleo@example.org"), vwStage).first);
        UserProfile reloaded = service.loadUserProfile("v1", token("cleo@example.org"), vwStage);
        assertTrue(reloaded.isPhonePreferredContactChannel());
        assertEquals("City car", reloaded.getVehicleList().get(VIN));

        assertTrue(service.loadUserProfile("v2", token("cleo@example.org"), vwStage).hasError());
    }
}
