package de.tellero.carnet.app.account.enrollment;

import android.content.Context;
import android.view.View;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.account.enrollment.events.ShowPackageDetailsEvent;
import de.tellero.carnet.app.account.enrollment.model.MileageData;
import de.tellero.carnet.app.account.enrollment.model.MileageUnit;
import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.account.enrollment.provider.mod3.Mod3OdometerError;
import de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses.DevicePlatformResponse;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.account.profile.provider.weprofile.WeProfileUserProfile;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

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
import org.robolectric.shadows.ShadowLooper;

import standin.enrollment.EnrollmentServer;
import vehiclebackend.VehicleBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The enrollment jobs through the app's own manager and services against the enrollment stand-in. */
@RunWith(DeviceRunner.class)
public class VehicleEnrollmentTest {
    private static EnrollmentServer server;
    private static VehicleBackendServer vehicles = new VehicleBackendServer();
    private static StandInLogin standIns;
    private final List<Object> events = new ArrayList<>();
    private Context context;
    private SessionContext session;
    private VehicleEnrollmentManager_ manager;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new EnrollmentServer(0);
        server.start();
        server.addPackage("NET.500.010", "Connect", "Online route planning");
        standIns = new StandInLogin();
        standIns.addUser("anna@example.org", "p1", "mbb-1");
        // the manager is built once per process, on the port of this stand-in
        System.setProperty("port.enrollment", String.valueOf(server.getPort()));
        System.setProperty("port.vehicle", String.valueOf(new java.net.URL(vehicles.start(0)).getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        vehicles.stop();
        standIns.stop();
        System.clearProperty("port.enrollment");
        System.clearProperty("port.vehicle");
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        session = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        User user = standIns.logIn(context, "anna@example.org");
        WeProfileUserProfile profile = new WeProfileUserProfile("p1");
        profile.setCountry(VWProfileChoiceLists.Country.GERMANY);
        user.setUserProfile(profile);
        manager = VehicleEnrollmentManager_.getInstance_(context);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Main.ShowFragmentEvent event) {
        add(event);
    }

    @Subscribe
    public void onEvent(Main.PopFragmentEvent event) {
        add(event);
    }

    @Subscribe
    public void onEvent(InAppNotification event) {
        add(event);
    }

    private synchronized void add(Object event) {
        events.add(event);
    }

    /** Waits for the background calls until an event that matches is posted. */
    private <T> T await(Class<T> type, Predicate<T> matches) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            synchronized (this) {
                for (Object event : events) {
                    if (type.isInstance(event) && matches.test(type.cast(event))) {
                        events.remove(event);
                        return type.cast(event);
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + events);
    }

    private void awaitScreen(Class<?> fragmentClass) throws InterruptedException {
        await(Main.ShowFragmentEvent.class, e -> fragmentClass.isInstance(e.fragment));
    }

    @Test
    public void vinCheckAllocationAndCodeVerificationEnrollTheVehicle() throws Exception {
        String vin = "WVWZZZ3CZME000001";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_INITENROLLMENTCODE, 12000, "NET.500.010");
        manager.startEnrollment(vin);
        awaitScreen(EnrollmentOrderConfirmationFragment_.class);
        assertEquals("Connect", manager.getContractName(context));
        // "more info" of the ordered package shows its services
        EventBus.getDefault().post(new ShowPackageDetailsEvent(manager.getAllocation().getArticles().get(0)));
        Fragment details = await(Main.ShowFragmentEvent.class, e -> e.fragment instanceof PackageDetailsFragment).fragment;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
        assertEquals("Online route planning",
                ((TextView) details.getView().findViewById(R.id.tvServiceName)).getText().toString());

        server.enterCodeInVehicle(vin, manager.getAllocation().getEnrollmentCode());
        EventBus.getDefault().postSticky(new EnrollmentProcess.ConfirmContractButtonClicked());
        await(Main.PopFragmentEvent.class, e -> true);
        assertEquals(VehicleEnrollmentStatus.EnrollmentState.ENROLLED, manager.getEnrollmentStatus().getEnrollmentState());
        assertEquals(vin, session.getCurrentUser().getActiveVehicleVin());
    }

    @Test
    public void aCodeNotEnteredInTheVehicleIsNotConfirmed() throws Exception {
        String vin = "WVWZZZ3CZME000002";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_INITENROLLMENTCODE, 12000, "NET.500.010");
        manager.startEnrollment(vin);
        awaitScreen(EnrollmentOrderConfirmationFragment_.class);
        server.enterCodeInVehicle(vin, "wrong");
        EventBus.getDefault().postSticky(new EnrollmentProcess.ConfirmContractButtonClicked());
        InAppNotification error = await(InAppNotification.class, e -> true);
        assertEquals(context.getString(R.string.EM_Error_NotConfirmed), error.getRawMessage(context));
        assertTrue(!manager.getEnrollmentStatus().isValid());
    }

    @Test
    public void aMod4VehicleGetsItsErrorScreenAndAFailedAuthorizationAGenericError() throws Exception {
        String vin = "WVWZZZ3CZME000003";
        server.addVehicle(vin, "MOD4", EnrollmentServer.Verification.P_INITENROLLMENTCODE, 12000);
        manager.startEnrollment(vin);
        awaitScreen(EnrollmentMod4ErrorFragment_.class);
        assertNull(manager.getAllocation());

        session.setAuthorizationInfos(null);
        DevicePlatformResponse response = manager.vinCheackingService.getVinCompatibilty(vin);
        assertNull(response.modGeneration);
        assertTrue(response.hasError());
    }

    @Test
    public void nKeyScreenFinishFetchesTheOperationListAndTheStatusOnceTheKeysWerePresented() throws Exception {
        String vin = "WVWZZZ3CZME000004";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_INITENROLLMENTNKEYS, 12000, "NET.500.010");
        vehicles.addVehicle(vin, "p1", "1234");
        vehicles.setOperationList(vin, "{\"userRole\":\"PRIMARY_USER\",\"securityLevel\":\"HG_3\"}");
        manager.startEnrollment(vin);
        awaitScreen(EnrollmentOrderConfirmationFragment_.class);
        EventBus.getDefault().postSticky(new EnrollmentProcess.ConfirmContractButtonClicked());
        awaitScreen(EnrollmentNKeyVerificationFragment_.class);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EnrollmentNKeyVerificationFragment_ screen = (EnrollmentNKeyVerificationFragment_) EnrollmentNKeyVerificationFragment_.builder().startType(5).build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        server.presentKeysInVehicle(vin);
        screen.getView().findViewById(R.id.btnFinish).performClick();
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.progressIndicator).getVisibility());
        await(Main.PopFragmentEvent.class, e -> true);
        assertEquals(VehicleEnrollmentStatus.EnrollmentState.ENROLLED, manager.getEnrollmentStatus().getEnrollmentState());
        assertEquals(SecurityLevel.HG_3, session.getCurrentUser().getVehicleMetadataForVin(vin).getOperationList().getSecurityLevel());
    }

    @Test
    public void aWrongMileageComesBackAsTheOdometerErrorWithTheAttemptsLeft() throws Exception {
        String vin = "WVWZZZ3CZME000005";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_MILAGEENROLLMENT, 12000);
        User user = session.getCurrentUser();
        assertTrue(manager.vehicleEnrollmentService.getProviderForCurrentStage().performVehicleAllocation(user, vin).isValid());
        VehicleEnrollmentStatus status = manager.vehicleEnrollmentService.getProviderForCurrentStage()
                .performMileageBasedOwnerVerification(user, vin, new MileageData("20000", MileageUnit.KM), null);
        Mod3OdometerError error = (Mod3OdometerError) status.getErrorCase();
        assertEquals(2, error.remainingAttempts);
        status = manager.vehicleEnrollmentService.getProviderForCurrentStage()
                .performMileageBasedOwnerVerification(user, vin, new MileageData("7470", MileageUnit.MILES), null);
        assertEquals(VehicleEnrollmentStatus.EnrollmentState.ENROLLED, status.getEnrollmentState());
    }
}
