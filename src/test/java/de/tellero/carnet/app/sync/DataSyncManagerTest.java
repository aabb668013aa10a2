package de.tellero.carnet.app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import vehiclebackend.VehicleBackendServer;

/**
 * The sync's rules, through the app's sync manager and its clients against the vehicle backend
 * stand-in: what it reports changed, failed and skipped, and what it posts.
 */
@RunWith(DeviceRunner.class)
public class DataSyncManagerTest {
    private static final String EMAIL = "driver@example.org";
    private static final String VIN = "WVWZZZAUZLW000043";
    // listed in the profile, unknown to the vehicle backend
    private static final String UNKNOWN_VIN = "WVWZZZAUZLW000044";

    private static StandInLogin standIns;
    private static VehicleBackendServer vehicles;
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataSyncManager manager = DataSyncManager_.getInstance_(app);
    private DataChangedEvent posted;
    private final List<DataSyncRequestEvent> started = new ArrayList<>();

    @BeforeClass
    public static void startServers() throws Exception {
        vehicles = new VehicleBackendServer(0);
        vehicles.start();
        System.setProperty("port.vehicle", String.valueOf(vehicles.getPort()));
        vehicles.addVehicle(VIN, "profile-1", "1234");
        vehicles.setParkingPosition(VIN, 52.5, 13.4);
        standIns = new StandInLogin();
        standIns.addUser(EMAIL, "profile-1", "mbb-1", VIN, UNKNOWN_VIN);
    }

    @AfterClass
    public static void stopServers() {
        standIns.stop();
        vehicles.stop();
    }

    @Subscribe
    public void onDataChanged(DataChangedEvent event) {
        posted = event;
    }

    @Subscribe
    public void onSyncStarted(DataSyncRequestEvent event) {
        started.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The user logs in and the login ends with the vehicle of the VIN; gives its metadata. */
    private VehicleMetadata logInTo(String vin) {
        VehicleMetadata vehicle = standIns.logIn(app, EMAIL).getVehicleMetadataForVin(vin);
        LoginManager_.getInstance_(app).finishLoginProcess(vehicle, false);
        return vehicle;
    }

    @Test
    public void aServiceRequestedWhileItSyncsIsSkippedAndTheSyncTakesWhatTheBackendHolds() throws Exception {
        logInTo(VIN);
        DataChangedEvent[] event = new DataChangedEvent[1];
        Thread sync = new Thread(() -> event[0] = manager.synchronizeData(DataSyncRequest.forServices(
                Service.REMOTE_VEHICLE_STATUS, Service.LAST_PARKING_POSITION)));
        // the backend answers nothing while the test holds it
        synchronized (vehicles) {
            sync.start();
            while (!manager.isSyncInProgressForService(Service.REMOTE_VEHICLE_STATUS)) {
                Thread.sleep(10);
            }
            DataChangedEvent nested = manager.synchronizeData(DataSyncRequest.forServices(Service.REMOTE_VEHICLE_STATUS));
            assertTrue(nested.isIgnoredServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
            assertFalse(nested.hasPerformedServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        }
        sync.join();

        // the nested request found its service syncing and started on none
        assertEquals(1, started.size());
        assertTrue(started.get(0).isDataSyncForService(Service.LAST_PARKING_POSITION));
        assertTrue(event[0].isDataChangedForService(Service.REMOTE_VEHICLE_STATUS));
        assertTrue(event[0].isDataChangedForService(Service.LAST_PARKING_POSITION));
        assertFalse(manager.isSyncInProgressForService(Service.REMOTE_VEHICLE_STATUS));
        assertSame(event[0], posted);
        Vehicle vehicle = manager.getCurrentVehicle();
        assertTrue((Boolean) vehicle.getVehicleStatus().getValues().get("locked"));
        assertEquals(52.5, vehicle.getLastParkingPosition().getLatLng().latitude, 0);
    }

    @Test
    public void aNewLoginGivesNewMetadataAVehicleTheBackendDoesntKnowFailsAndLoggedOutEverythingFails() {
        logInTo(VIN);
        manager.synchronizeData(DataSyncRequest.forVehicleAndServices());
        VehicleMetadata again = logInTo(VIN);
        assertSame(again, manager.getCurrentVehicle().getMetadata());
        assertFalse(manager.synchronizeData(DataSyncRequest.forVehicleAndServices()).isMetaDataChanged());
        // logged in, no vehicle picked yet: the placeholders count as one
        standIns.logIn(app, EMAIL);
        manager.synchronizeData(DataSyncRequest.forVehicleAndServices());
        assertFalse(manager.synchronizeData(DataSyncRequest.forVehicleAndServices()).isMetaDataChanged());

        logInTo(UNKNOWN_VIN);
        assertTrue(manager.synchronizeData(DataSyncRequest.forServices(Service.REMOTE_VEHICLE_STATUS))
                .isFailedServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        AccountManagerFactory.getInstance(app).logout();
        DataChangedEvent event = manager.synchronizeData(DataSyncRequest.forVehicleAndServices(Service.REMOTE_VEHICLE_STATUS));
        assertTrue(event.isFailedServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        assertNull(manager.getCurrentVehicle());
    }
}
