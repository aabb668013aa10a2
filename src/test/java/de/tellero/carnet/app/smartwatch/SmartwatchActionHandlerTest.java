package de.tellero.carnet.app.smartwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.pref.event.PreferenceChange;
import de.tellero.carnet.app.smartwatch.model.ActionType;
import de.tellero.carnet.app.smartwatch.model.ClimaStatus;
import de.tellero.carnet.app.smartwatch.model.LoadMapForLppActionData;
import de.tellero.carnet.app.smartwatch.model.SpinData;
import de.tellero.carnet.app.smartwatch.model.StringMessage;
import de.tellero.carnet.app.start.PairedWatch;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.UnitUtils;
import standin.watch.StandInWatch;
import vehiclebackend.VehicleBackendServer;

/**
 * The phone's answers to the stand-in watch's actions, through the handler the app's factory
 * builds, against the stand-in vehicle backend.
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PairedWatch.class, qualifiers = "de-rDE")
public class SmartwatchActionHandlerTest {
    private static final String SPIN = "1234";
    private static VehicleBackendServer backend;
    private static StandInLogin standIns;
    private static int vehicles;

    private String vin;
    private SmartwatchActionHandler handler;
    private Application app;
    private VehicleMetadata vehicle;

    /** The stand-in listens on a free port, where the settings then point the vehicle backend (port.vehicle). */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new VehicleBackendServer(0);
        backend.start();
        System.setProperty("port.vehicle", String.valueOf(backend.getPort()));
        standIns = new StandInLogin();
        standIns.addUser("driver@example.org", "profile-1", "mbb-1");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        standIns.stop();
    }

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        StandInWatch.reset(app);
        ShadowBuild.setTags("release-keys");
        vin = String.format("WVWZZZAUZLW%06d", ++vehicles);
        backend.addVehicle(vin, "profile-1", SPIN);
        handler = SmartwatchManagerFactory.getInstance(app);
        logInWith(vin);
    }

    /**
     * The user, whose profile lists the vehicles, logs in through the app (the session then holds
     * the tokens the vehicle backend takes) and picks the first.
     */
    private User logInWith(String... vins) throws IOException {
        standIns.addUser("driver@example.org", "profile-1", "mbb-1", vins);
        User user = standIns.logIn(app, "driver@example.org");
        vehicle = user.getVehicleMetadataForVin(vins[0]);
        LoginManager_.getInstance_(app).finishLoginProcess(vehicle, false);
        return user;
    }

    private static JsonObject status(JsonObject push) {
        assertEquals("PUSH_VEHICLE_STATUS", type(push));
        return push.getAsJsonObject("messageData").getAsJsonObject("status");
    }

    private List<JsonObject> answers(ActionType type, long id, Object data) {
        StandInWatch.received.clear();
        StandInWatch.send(type, id, data);
        return delivered();
    }

    private static List<JsonObject> delivered() {
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(StandInWatch.received);
    }

    private static String type(JsonObject message) {
        return message.get("messageType").getAsString();
    }

    private static String errorCode(JsonObject message) {
        return message.getAsJsonObject("messageData").get("errorCode").getAsString();
    }

    private static SpinData spin(String value) {
        SpinData data = new SpinData();
        data.spin = value;
        return data;
    }

    @Test
    public void actionWhileLoggedOutGetsAuthenticationErrorAndReachesNoVehicle() {
        AccountManagerFactory.getInstance(app).logout();
        shadowOf(Looper.getMainLooper()).idle(); // the watch hears of the logout first

        List<JsonObject> answers = answers(ActionType.START_CHARGING, 5L, null);

        assertEquals(1, answers.size());
        assertEquals("ACTION_ERROR", type(answers.get(0)));
        assertEquals("ErrorAuthenticationRequired", errorCode(answers.get(0)));
        assertEquals("off", backend.getStatus(vin).get("charging"));
    }

    @Test
    public void chargingAndClimatisationCommandsAreCarriedOutAndAnsweredWithTheStatus() {
        List<JsonObject> answers = answers(ActionType.START_CHARGING, 11L, null);
        assertEquals("ACTION_FINISHED", type(answers.get(0)));
        assertEquals(11L, answers.get(0).get("messageId").getAsLong());
        assertEquals("on", status(answers.get(1)).get("charging").getAsString());
        assertEquals(2, answers.size());
        assertEquals("on", backend.getStatus(vin).get("charging"));

        ClimaStatus clima = new ClimaStatus();
        clima.targetTemp = 21f;
        answers(ActionType.START_CLIMA, 12L, clima);
        Map<String, Object> status = backend.getStatus(vin);
        assertEquals("electric", status.get("climatisation"));
        assertEquals(UnitUtils.convertCelsiusToDeciKelvin(21f), ((Number) status.get("climatisationTargetTemperature")).intValue());

        answers(ActionType.STOP_CLIMA_AUX, 13L, null);
        answers(ActionType.STOP_CHARGING, 14L, null);
        assertEquals("off", backend.getStatus(vin).get("climatisation"));
        assertEquals("off", backend.getStatus(vin).get("charging"));
    }

    @Test
    public void aVehicleSwitchedBackToKeepsItsStatusForItsUser() throws IOException {
        User user = logInWith(vin, "WVWZZZAUZLW999998");
        answers(ActionType.START_CHARGING, 15L, null);

        user.setActiveVehicleVin("WVWZZZAUZLW999998");
        answers(ActionType.GET_RECENT_VEHICLE_STATUS, 16L, null);
        user.setActiveVehicleVin(vin);
        assertEquals("on", status(answers(ActionType.GET_RECENT_VEHICLE_STATUS, 17L, null).get(0)).get("charging").getAsString());

        // another user on the same VIN after a logout, whom the backend refuses, gets none of it
        AccountManagerFactory.getInstance(app).logout();
        shadowOf(Looper.getMainLooper()).idle();
        standIns.addUser("other@example.org", "profile-3", "mbb-3", vin);
        User other = standIns.logIn(app, "other@example.org");
        LoginManager_.getInstance_(app).finishLoginProcess(other.getVehicleMetadataForVin(vin), false);
        assertEquals(0, status(answers(ActionType.LOAD_VEHICE_STATUS, 18L, null).get(0)).size());
    }

    @Test
    public void commandToAnOfflineVehicleIsAnsweredAsRequestedAndCarriedOutLater() {
        backend.setOnline(vin, false);

        List<JsonObject> answers = answers(ActionType.STOP_AUX_HEATING, 21L, null);

        assertTrue(answers.stream().anyMatch(m -> type(m).equals("ACTION_FINISHED") && m.get("messageId").getAsLong() == 21L));
        assertEquals("NOTIFICATION", type(answers.get(answers.size() - 1)));
        backend.setOnline(vin, true);
        assertEquals("off", backend.getStatus(vin).get("auxHeating"));
    }

    /**
     * The key pair's algorithm, provider and key store names are hidden strings, which stay
     * undecoded here: no certificate can be made, so none is sent, and a SPIN can't be decrypted.
     */
    @Test
    public void spinActionWithoutADecryptableSpinTellsToTryAgainAndLeavesTheVehicle() {
        assertTrue(answers(ActionType.GET_CERTIFICATE, 30L, null).isEmpty());

        List<JsonObject> answers = answers(ActionType.REMOTE_UNLOCK, 31L, spin("bm90IGVuY3J5cHRlZA=="));

        assertEquals("ACTION_FINISHED", type(answers.get(0)));
        JsonObject notification = answers.get(answers.size() - 1);
        assertEquals("NOTIFICATION", type(notification));
        assertEquals(handler.context.getString(com.seat.connectedcar.mod2connectapp.R.string.MSG_Long_TryAgainLater),
                notification.getAsJsonObject("messageData").get("text").getAsString());
        assertEquals(true, backend.getStatus(vin).get("locked"));
    }

    @Test
    public void spinActionOnARootedDeviceIsRefused() {
        ShadowBuild.setTags("test-keys");

        List<JsonObject> answers = answers(ActionType.REMOTE_LOCK, 40L, spin("c3Bpbg=="));

        assertEquals("ACTION_ERROR", type(answers.get(0)));
        assertEquals("ErrorActionNotAllowedOnRootedDevice", errorCode(answers.get(0)));
    }

    @Test
    public void recentStatusIsRefusedForAnAccountWithoutVehiclesAndGuestUsers() throws IOException {
        standIns.addUser("new@example.org", "profile-2", "mbb-2");
        standIns.logIn(app, "new@example.org");
        List<JsonObject> answers = answers(ActionType.GET_RECENT_VEHICLE_STATUS, 50L, null);
        assertEquals("ErrorNoVehicleInAccount", errorCode(answers.get(0)));

        backend.setOperationList(vin, "{\"userRole\":\"GUEST_USER\",\"securityLevel\":\"HG_1\"}");
        logInWith(vin);
        answers = answers(ActionType.GET_RECENT_VEHICLE_STATUS, 51L, null);
        assertEquals("GUEST_USER", type(answers.get(0)));
    }

    @Test
    public void loadingTheStatusPushesWhatTheVehicleReported() {
        List<JsonObject> answers = answers(ActionType.LOAD_VEHICE_STATUS, 60L, null);

        assertEquals(1, answers.size());
        JsonObject data = answers.get(0).getAsJsonObject("messageData");
        assertEquals("PUSH_VEHICLE_STATUS", type(answers.get(0)));
        assertEquals(vin, data.get("vin").getAsString());
        assertTrue(data.getAsJsonObject("status").get("locked").getAsBoolean());
    }

    /**
     * The map service's address is a hidden string, so with a parking position the download fails
     * and the watch is told the connection is not available.
     */
    @Test
    public void refreshFetchesTheParkingPositionThatTheMapImageNeeds() {
        LoadMapForLppActionData map = new LoadMapForLppActionData();
        map.mapHeight = 200;
        map.mapWidth = 300;
        map.zoomLevel = 15;
        backend.setParkingPosition(vin, 52.42, 10.78);
        assertEquals("ErrorLoadMapForLPP", errorCode(answers(ActionType.LOAD_MAP_FOR_LPP, 70L, map).get(0)));

        List<JsonObject> answers = answers(ActionType.REFRESH_VEHICLE_DATA, 71L, null);
        assertEquals("ACTION_FINISHED", type(answers.get(0)));
        assertEquals(52.42, answers.get(1).getAsJsonObject("messageData").get("parkingLatitude").getAsDouble(), 0.0);

        assertEquals("ErrorConnectionNotAvailable", errorCode(answers(ActionType.LOAD_MAP_FOR_LPP, 72L, map).get(0)));
    }

    @Test
    public void actionsForAVehicleTheBackendDoesNotKnowEndInErrors() throws IOException {
        logInWith("WVWZZZAUZLW999999");

        List<JsonObject> answers = answers(ActionType.REFRESH_VEHICLE_DATA, 80L, null);
        assertEquals("ACTION_FINISHED_ERROR", type(answers.get(0)));
        assertEquals(80L, answers.get(0).get("messageId").getAsLong());

        answers = answers(ActionType.START_CHARGING, 81L, null);
        assertEquals("NOTIFICATION", type(answers.get(0)));
        assertEquals(81L, answers.get(0).get("messageId").getAsLong());
        assertEquals("ACTION_FINISHED", type(answers.get(1)));
    }

    @Test
    public void versionCheckAnswersTheAppVersion() {
        List<JsonObject> answers = answers(ActionType.CHECK_VERSION_COMPATIBILITY, 90L, null);

        assertEquals("VERSION_NUMBER", type(answers.get(0)));
        assertEquals(handler.appVersionProvider.getCurrentVersion(),
                answers.get(0).getAsJsonObject("messageData").get("version").getAsString());
    }

    @Test
    public void honkAndFlashNeedsTheLocationPermissionAndThenReachesTheVehicle() {
        Context context = handler.context;
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((Application) context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<JsonObject> answers = answers(ActionType.HONK_AND_FLASH, 100L, null);
        assertEquals("NOTIFICATION", type(answers.get(0)));
        assertTrue(answers.get(0).getAsJsonObject("messageData").has("buttonText"));

        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.42);
        here.setLongitude(10.78);
        handler.honkAndFlashManager.locationManager.onLocationChanged(here);
        answers = answers(ActionType.FLASH, 101L, null);
        assertEquals("HONK_AND_FLASH", type(answers.get(0)));
        assertEquals("FLASH", backend.getStatus(vin).get("lastHonkAndFlash"));
    }

    @Test
    public void parkingTimerShowsAPhoneNotification() {
        StringMessage message = new StringMessage();
        message.message = "Parking ends in 10 minutes";
        NotificationManager notifications = (NotificationManager) handler.context.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(notifications).size();

        assertTrue(answers(ActionType.PARKING_TIMER_NEARLY_EXPIRED, 110L, message).isEmpty());

        assertEquals(before + 1, shadowOf(notifications).size());
    }

    @Test
    public void phoneEventsArePushedToTheWatch() {
        StandInWatch.received.clear();
        EventBus.getDefault().post(new PreferenceChange.Units());
        AccountManagerFactory.getInstance(app).logout();

        List<JsonObject> pushed = delivered();
        assertEquals("PUSH_VEHICLE_STATUS", type(pushed.get(0)));
        assertEquals("LOGOUT", type(pushed.get(1)));

        StandInWatch.received.clear();
        EventBus.getDefault().post(new PreferenceChange.Units());
        assertFalse(delivered().stream().anyMatch(m -> type(m).equals("PUSH_VEHICLE_STATUS")));
    }
}
