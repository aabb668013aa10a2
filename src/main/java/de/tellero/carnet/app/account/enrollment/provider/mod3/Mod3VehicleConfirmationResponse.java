package de.tellero.carnet.app.account.enrollment.provider.mod3;

/** The Mod3 backend's answer to a mileage verification after a SPIN reset: the enrollment state. */
public class Mod3VehicleConfirmationResponse extends Mod3VehicleEnrollmentStatus {
}
