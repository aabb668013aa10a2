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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The sync's rules: what it reports changed, failed and skipped, and what it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncManagerTest {
    private static final String VIN = "WVWZZZAUZLW000043";

    private final DataSyncManager manager = new DataSyncManager();
    private SessionContext session;
    private User user;
    private DataChangedEvent posted;
    private final List<DataSyncRequestEvent> started = new ArrayList<>();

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
        Application app = RuntimeEnvironment.getApplication();
        session = Injector.INSTANCE.getAppComponent().getSessionContext(app);
        manager.sessionContext = session;
        user = new User(session.getStage(), "driver@example.org", "profile-1", "mbb-1");
        VehicleMetadata vehicle = new VehicleMetadata();
        vehicle.setVin(VIN);
        user.putVehicle(VIN, vehicle);
        user.setActiveVehicleVin(VIN);
        session.setCurrentUser(user);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** A call whose execution runs the given answer: only execute() is used by the sync. */
    @SuppressWarnings("unchecked")
    private static <T> Call<T> call(Callable<Response<T>> answer) {
        return (Call<T>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> method.getName().equals("execute") ? answer.call() : null);
    }

    @Test
    public void serviceRequestedWhileItSyncsIsSkippedAndFailuresAreReportedBesideChanges() {
        DataChangedEvent[] nested = new DataChangedEvent[1];
        boolean[] inProgress = new boolean[1];
        manager.vehicleDataRestApi = vin -> call(() -> {
            inProgress[0] = manager.isSyncInProgressForService(Service.REMOTE_VEHICLE_STATUS);
            nested[0] = manager.synchronizeData(DataSyncRequest.forServices(Service.REMOTE_VEHICLE_STATUS));
            Map<String, Object> status = new HashMap<>();
            status.put("locked", false);
            return Response.success(status);
        });
        manager.lastParkingPositionApi = vin -> call(() ->
                Response.error(503, ResponseBody.create(MediaType.get("text/plain"), "down")));

        DataChangedEvent event = manager.synchronizeData(DataSyncRequest.forServices(
                Service.REMOTE_VEHICLE_STATUS, Service.LAST_PARKING_POSITION));

        assertTrue(inProgress[0]);
        // the nested request finds its service syncing and starts on none
        assertEquals(1, started.size());
        assertTrue(started.get(0).isDataSyncForService(Service.LAST_PARKING_POSITION));
        assertTrue(nested[0].isIgnoredServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        assertFalse(nested[0].hasPerformedServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        assertTrue(event.isDataChangedForService(Service.REMOTE_VEHICLE_STATUS));
        assertTrue(event.isFailedServiceUpdate(Service.LAST_PARKING_POSITION));
        assertFalse(manager.isSyncInProgressForService(Service.REMOTE_VEHICLE_STATUS));
        assertSame(event, posted);
        assertFalse((Boolean) manager.getCurrentVehicle().getVehicleStatus().getValues().get("locked"));
    }

    @Test
    public void vehicleSyncReportsNewMetadataAndWithoutASessionEverythingFails() {
        manager.vehicleDataRestApi = vin -> call(() -> Response.success(new HashMap<>()));
        manager.getCurrentVehicle();
        VehicleMetadata renamed = new VehicleMetadata();
        renamed.setVin(VIN);
        user.putVehicle(VIN, renamed);

        assertTrue(manager.synchronizeData(DataSyncRequest.forVehicleAndServices()).isMetaDataChanged());
        assertSame(renamed, manager.getCurrentVehicle().getMetadata());
        assertFalse(manager.synchronizeData(DataSyncRequest.forVehicleAndServices()).isMetaDataChanged());
        user.setActiveVehicleVin(null);
        manager.synchronizeData(DataSyncRequest.forVehicleAndServices());
        assertFalse(manager.synchronizeData(DataSyncRequest.forVehicleAndServices()).isMetaDataChanged());

        session.setCurrentUser(null);
        DataChangedEvent event = manager.synchronizeData(DataSyncRequest.forVehicleAndServices(Service.REMOTE_VEHICLE_STATUS));
        assertTrue(event.isFailedServiceUpdate(Service.REMOTE_VEHICLE_STATUS));
        assertNull(manager.getCurrentVehicle());
    }
}
