package de.tellero.carnet.app.account.enrollment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.account.enrollment.events.ShowPackageDetailsEvent;
import de.tellero.carnet.app.account.enrollment.model.EnrollmentError;
import de.tellero.carnet.app.account.enrollment.model.VehicleAllocation;
import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.account.enrollment.provider.VehicleEnrollmentProvider;
import de.tellero.carnet.app.account.enrollment.provider.mod3.Mod3VehicleAllocation.Mod3VerificationMode;
import de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses.DevicePlatformResponse;
import de.tellero.carnet.app.account.enrollment.provider.vincheacking.responses.ModGeneration;
import de.tellero.carnet.app.account.enrollment.service.VehicleEnrollmentService;
import de.tellero.carnet.app.account.enrollment.service.VinCheackingService;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.L;

import app.common.exceptions.EnrollmentException;
import app.login.session.AuthorizationService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs the enrollment of one vehicle for the current user: the VIN check, the allocation, the
 * owner's verification in the mode the backend asks for, and the enrollment status. It shows the
 * enrollment screens through Main events and receives theirs. The calls block; VehicleEnrollmentManager_
 * runs them in the background.
 */
public class VehicleEnrollmentManager {

    Context context;
    SessionContext sessionContext;
    AuthorizationService authorizationService;
    VehicleEnrollmentService vehicleEnrollmentService;
    VinCheackingService vinCheckingService;
    AccountManager accountManager;

    private String vin;
    /** The allocation of the vehicle in enrollment; its order screen shows the code and packages. */
    VehicleAllocation allocation;
    private VehicleEnrollmentStatus enrollmentStatus;
    private EnrollmentNKeyVerificationFragment nKeyScreen;

    /** Checks the VIN; a Mod4 vehicle gets its error screen, another is allocated to the user. */
    public void startEnrollment(String vin) {
        this.vin = vin;
        allocation = null;
        enrollmentStatus = null;
        nKeyScreen = null;
        DevicePlatformResponse platform = vinCheckingService.getVinCompatibility(vin);
        if (platform.modGeneration == null) {
            showError(EnrollmentError.GENERAL_ERROR);
        } else if (ModGeneration.MOD_4.value.equals(platform.modGeneration)) {
            show(EnrollmentMod4ErrorFragment_.builder().build(), EnrollmentMod4ErrorFragment.TAG);
        } else {
            allocateVehicle();
        }
    }

    void allocateVehicle() {
        try {
            allocation = provider().performVehicleAllocation(user(), vin);
        } catch (EnrollmentException e) {
            L.w("Vehicle allocation cancelled");
            return;
        }
        if (!allocation.isValid()) {
            showError(allocation.getErrorCase());
            return;
        }
        show(EnrollmentOrderConfirmationFragment_.builder()
                .isCodeConfirmation(isMode(Mod3VerificationMode.P_INITENROLLMENTCODE))
                .isNKeyConfirmation(isMode(Mod3VerificationMode.P_INITENROLLMENTNKEYS))
                .build(), EnrollmentOrderConfirmationFragment.TAG);
    }

    /** The contract is confirmed: the owner's verification in the allocation's mode starts. */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEvent(EnrollmentProcess.ConfirmContractButtonClicked event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (allocation == null || !allocation.isValid()) {
            return;
        }
        try {
            if (isMode(Mod3VerificationMode.P_INITENROLLMENTNKEYS)) {
                enrollmentStatus = provider().performNKeyBasedOwnerVerification(user(), vin, null);
                if (enrollmentStatus.isValid()
                        && enrollmentStatus.getEnrollmentState() != VehicleEnrollmentStatus.EnrollmentState.ENROLLED) {
                    nKeyScreen = EnrollmentNKeyVerificationFragment_.builder().build();
                    show(nKeyScreen, EnrollmentNKeyVerificationFragment.TAG);
                    return;
                }
            } else {
                enrollmentStatus = provider().performCodeBasedOwnerVerification(user(), vin, null);
            }
        } catch (EnrollmentException e) {
            L.w("Owner verification cancelled");
            return;
        }
        handleStatus(enrollmentStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnrollmentProcess.CancelEnrollmentProcess event) {
        vin = null;
        allocation = null;
        enrollmentStatus = null;
        nKeyScreen = null;
        EventBus.getDefault().post(new Main.PopFragmentEvent(EnrollmentVinEntryFragment.TAG));
        EventBus.getDefault().post(new EnrollmentProcess.EnrollmentCanceled());
    }

    /** "More info" of a package row: the package's services. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowPackageDetailsEvent event) {
        show(PackageDetailsFragment.of(event.article), PackageDetailsFragment.TAG);
    }

    /** Asks the backend whether the vehicle is enrolled now; silent leaves a refusal unreported. */
    public void fetchEnrollmentStatus(boolean silent) {
        try {
            enrollmentStatus = vehicleEnrollmentService.requestEnrollmentStatus(user(), vin);
        } catch (EnrollmentException e) {
            L.w("Enrollment status cancelled");
            return;
        }
        if (enrollmentStatus == null) {
            showError(EnrollmentError.GENERAL_ERROR);
        } else if (!silent || enrollmentStatus.getEnrollmentState() == VehicleEnrollmentStatus.EnrollmentState.ENROLLED) {
            handleStatus(enrollmentStatus);
        }
    }

    /**
     * Loads the operation list of the vehicle in enrollment into the user's vehicle (the user gets
     * the vehicle once the vehicle backend holds a list for it), then asks for the enrollment status.
     */
    public void fetchOperationList() {
        final VehicleMetadata vehicle = user().getVehicleMetadataForVin(vin);
        vehicle.setVin(vin);
        if (accountManager.loadOperationList(vehicle)) {
            user().putVehicle(vin, vehicle);
        }
        fetchEnrollmentStatus(false);
    }

    /** The name of the first package ordered with the allocation. */
    public String getContractName(Context context) {
        if (allocation != null && allocation.getArticles() != null && !allocation.getArticles().isEmpty()) {
            return allocation.getArticles().get(0).getName();
        }
        return context.getString(R.string.EM_Contract_Default);
    }

    private void handleStatus(VehicleEnrollmentStatus status) {
        if (!status.isValid()) {
            showError(status.getErrorCase());
        } else if (status.getEnrollmentState() == VehicleEnrollmentStatus.EnrollmentState.ENROLLED) {
            // the vehicle joins the user's vehicles with its operation list, as a login gives them;
            // the enrollment's screens leave
            final VehicleMetadata vehicle = user().getVehicleMetadataForVin(vin);
            vehicle.setVin(vin);
            accountManager.loadOperationList(vehicle);
            user().putVehicle(vin, vehicle);
            user().setActiveVehicleVin(vin);
            nKeyScreen = null;
            EventBus.getDefault().post(new Main.PopFragmentEvent(EnrollmentVinEntryFragment.TAG));
        } else {
            showError(EnrollmentError.NKEY_NOT_CONFIRMED);
            // the n-key form comes back for another try
            final EnrollmentNKeyVerificationFragment screen = nKeyScreen;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (screen != null && screen.getView() != null) {
                    screen.showProgressIndicator(false);
                }
            });
        }
    }

    private boolean isMode(Mod3VerificationMode mode) {
        return mode.name().equals(allocation.getVerificationMode());
    }

    private VehicleEnrollmentProvider provider() {
        return vehicleEnrollmentService.getProviderForCurrentStage();
    }

    private User user() {
        return sessionContext.getCurrentUser();
    }

    private void show(Fragment fragment, String tag) {
        EventBus.getDefault().post(new Main.ShowFragmentEvent(fragment, tag));
    }

    private void showError(Object errorCase) {
        L.w("Enrollment failed: %s", errorCase);
        boolean notConfirmed = errorCase == EnrollmentError.CODE_NOT_CONFIRMED || errorCase == EnrollmentError.NKEY_NOT_CONFIRMED
                || errorCase == EnrollmentError.MILEAGE_NOT_CONFIRMED;
        InAppNotification.create(R.string.EM_Error_Headline,
                notConfirmed ? R.string.EM_Error_NotConfirmed : R.string.EM_Error_General).post();
    }
}
