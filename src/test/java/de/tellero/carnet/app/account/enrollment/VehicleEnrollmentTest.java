package de.tellero.carnet.app.account.enrollment;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.provider.mod3.Mod3OdometerError;
import de.tellero.carnet.app.account.enrollment.model.MileageData;
import de.tellero.carnet.app.account.enrollment.model.MileageUnit;
import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.account.enrollment.provider.VehicleEnrollmentProvider;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.enrollment.EnrollmentServer;
import vehiclebackend.VehicleBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Adding a vehicle from the vehicle selection of a login, in the app's host as the app starts it,
 * against the sign-in, profile and enrollment stand-ins.
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class VehicleEnrollmentTest {
    private static final String EMAIL = "driver@example.org";
    private static EnrollmentServer server;
    private static StandInLogin standIns;
    private static VehicleBackendServer vehicles;
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<SplashScreenActivity_> host;

    @BeforeClass
    public static void startStandIns() throws IOException {
        server = new EnrollmentServer(0);
        server.start();
        server.addPackage("NET.800.150", "Connect", "Online route planning");
        System.setProperty("port.enrollment", String.valueOf(server.getPort()));
        vehicles = new VehicleBackendServer(0);
        vehicles.start();
        System.setProperty("port.vehicle", String.valueOf(vehicles.getPort()));
        standIns = new StandInLogin();
        standIns.addUser(EMAIL, "profile-7", "mbb-7");
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
        server.stop();
        vehicles.stop();
    }

    /**
     * The host as the app starts it, on the vehicle selection of a user who logged in on the VW
     * profile stage; the login is the app's own (StandInLogin.logIn would swap the session's user).
     */
    @Before
    public void logIn() throws Exception {
        new AppPreferences_(context).cookiesDecision().put(true);
        host = AppHost.start();
        await(() -> shown() instanceof LoginContainerFragment && shown().isResumed());
        standIns.logInOnTheLoginScreen(context, EMAIL);
        await(() -> view(R.id.btnAddNewVehicle) != null);
    }

    @After
    public void destroy() {
        host.destroy();
    }

    private View view(int id) {
        return host.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Fragment shown() {
        return host.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private boolean notifies(int message) {
        return shows(view(R.id.notificationContainer), context.getString(message));
    }

    /** Waits for the background calls and the screens they show. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("not reached within 10 s");
    }

    /** "Add vehicle" on the vehicle selection, unless its VIN entry is shown, then the VIN and its button. */
    private void addVehicle(String vin) throws InterruptedException {
        if (!(shown() instanceof EnrollmentVinEntryFragment)) {
            view(R.id.btnAddNewVehicle).performClick();
            await(() -> view(R.id.etVin) != null);
        }
        ((EditText) view(R.id.etVin)).setText(vin);
        view(R.id.btnStartEnrollment).performClick();
    }

    private void click(int id, Class<?> next) throws InterruptedException {
        view(id).performClick();
        await(() -> next.isInstance(shown()));
    }

    @Test
    public void aVehicleAddedByVinWithItsCodeJoinsTheUsersVehicles() throws Exception {
        addVehicle("WVWZZZ3CZME000000");
        await(() -> notifies(R.string.EM_Error_General));

        String vin = "WVWZZZ3CZME000001";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_INITENROLLMENTCODE, 12000, "NET.800.150");
        vehicles.addVehicle(vin, "profile-7", "1234");
        vehicles.setOperationList(vin, "{\"userRole\":\"PRIMARY_USER\",\"securityLevel\":\"HG_3\"}");
        addVehicle(vin);
        await(() -> shown() instanceof EnrollmentOrderConfirmationFragment && view(R.id.tvArticleName) != null);
        String code = text(R.id.tvEnrollmentCode);
        assertEquals("Connect", text(R.id.tvArticleName));
        TextView moreInfo = (TextView) view(R.id.tvMoreInformation);
        ((Spanned) moreInfo.getText()).getSpans(0, moreInfo.length(), ClickableSpan.class)[0].onClick(moreInfo);
        await(() -> shown() instanceof PackageDetailsFragment);
        assertEquals("Online route planning", text(R.id.tvServiceName));
        click(R.id.toolbarCancel, EnrollmentOrderConfirmationFragment.class);

        server.enterCodeInVehicle(vin, "wrong");
        click(R.id.btnConfirmContract, EnrollmentOrderConfirmationFragment.class);
        await(() -> notifies(R.string.EM_Error_NotConfirmed));
        server.enterCodeInVehicle(vin, code);
        click(R.id.btnConfirmContract, LoginContainerFragment.class);
        await(() -> shows(view(R.id.vehicleList), vin));
        User user = AccountManagerFactory.getInstance(context).getCurrentUser();
        assertEquals(SecurityLevel.HG_3, user.getVehicleMetadataForVin(vin).getOperationList().getSecurityLevel());
    }

    @Test
    public void aMod4VehicleGetsItsErrorScreenEnterVinAgainComesBackAndCancelLeavesTheEnrollment() throws Exception {
        server.addVehicle("WVWZZZ3CZME000003", "MOD4", EnrollmentServer.Verification.P_INITENROLLMENTCODE, 12000);
        addVehicle("WVWZZZ3CZME000003");
        await(() -> shown() instanceof EnrollmentMod4ErrorFragment);
        click(R.id.btnReenterVin, EnrollmentVinEntryFragment.class);
        // cancelling leaves the enrollment and gives back to the login again
        click(R.id.toolbarCancel, LoginContainerFragment.class);
        host.get().onBackPressed();
        assertTrue(host.get().isFinishing());

        // without the user's authorization the VIN check answers an error
        Injector.INSTANCE.getAppComponent().getSessionContext(context).setAuthorizationInfos(null);
        assertTrue(VehicleEnrollmentManager_.getInstance_(context).vinCheckingService.getVinCompatibility("WVWZZZ3CZME000003").hasError());
    }

    @Test
    public void nKeyFinishBeforeTheKeysBringsTheFormBackAndAfterThemEndsTheEnrollment() throws Exception {
        String vin = "WVWZZZ3CZME000004";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_INITENROLLMENTNKEYS, 12000, "NET.800.150");
        addVehicle(vin);
        await(() -> shown() instanceof EnrollmentOrderConfirmationFragment);
        click(R.id.btnConfirmContract, EnrollmentNKeyVerificationFragment.class);

        view(R.id.btnFinish).performClick();
        assertEquals(View.VISIBLE, view(R.id.progressIndicator).getVisibility());
        await(() -> notifies(R.string.EM_Error_NotConfirmed) && view(R.id.verificationContainer).isShown());
        assertEquals(View.GONE, view(R.id.progressIndicator).getVisibility());

        server.presentKeysInVehicle(vin);
        click(R.id.btnFinish, LoginContainerFragment.class);
        await(() -> shows(view(R.id.vehicleList), vin));
    }

    @Test
    public void aWrongMileageComesBackAsTheOdometerErrorWithTheAttemptsLeft() throws Exception {
        String vin = "WVWZZZ3CZME000005";
        server.addVehicle(vin, "MOD3", EnrollmentServer.Verification.P_MILAGEENROLLMENT, 12000);
        User user = AccountManagerFactory.getInstance(context).getCurrentUser();
        VehicleEnrollmentProvider provider = VehicleEnrollmentManager_.getInstance_(context).vehicleEnrollmentService.getProviderForCurrentStage();
        assertTrue(provider.performVehicleAllocation(user, vin).isValid());
        VehicleEnrollmentStatus status = provider.performMileageBasedOwnerVerification(user, vin, new MileageData("20000", MileageUnit.KM), null);
        assertEquals(2, ((Mod3OdometerError) status.getErrorCase()).remainingAttempts);
        status = provider.performMileageBasedOwnerVerification(user, vin, new MileageData("7470", MileageUnit.MILES), null);
        assertEquals(VehicleEnrollmentStatus.EnrollmentState.ENROLLED, status.getEnrollmentState());
    }
}
