package de.tellero.carnet.app.account.enrollment.provider;

import backendlib.service.call.exception.CallCancelledException;

import de.tellero.carnet.app.account.enrollment.model.MileageData;
import de.tellero.carnet.app.account.enrollment.model.VehicleAllocation;
import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;

/** A backend that enrolls vehicles for the stages it is responsible for. */
public interface VehicleEnrollmentProvider {

    VehicleAllocation performVehicleAllocation(User user, String vin) throws CallCancelledException;

    VehicleEnrollmentStatus performCodeBasedOwnerVerification(User user, String vin, String consentUrl)
            throws CallCancelledException;

    VehicleEnrollmentStatus performMileageBasedOwnerVerification(User user, String vin, MileageData mileageData,
                                                                 String consentUrl) throws CallCancelledException;

    VehicleEnrollmentStatus performMileageBasedOwnerVerificationAfterSpinReset(User user, String vin, MileageData mileageData,
                                                                               ServiceOperation serviceOperation)
            throws CallCancelledException;

    VehicleEnrollmentStatus performNKeyBasedOwnerVerification(User user, String vin, String consentUrl)
            throws CallCancelledException;

    VehicleEnrollmentStatus requestEnrollmentStatus(User user, String vin) throws CallCancelledException;

    boolean isResponsibleForStage(Stage stage);
}
