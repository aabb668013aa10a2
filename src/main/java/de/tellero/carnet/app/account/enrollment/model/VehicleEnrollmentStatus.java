package de.tellero.carnet.app.account.enrollment.model;

/**
 * The enrollment state of a vehicle for a user. A failed request is marked invalid with its error
 * case.
 */
public interface VehicleEnrollmentStatus {

    void markInvalid(Object errorCase);

    boolean isValid();

    /** An {@link EnrollmentError} or a backend error object; null while valid. */
    Object getErrorCase();

    /** The state as the backend names it, see {@link EnrollmentState}. */
    EnrollmentState getEnrollmentState();

    enum EnrollmentState {
        NOT_ALLOCATED, ALLOCATED, VERIFICATION_PENDING, ENROLLED, UNKNOWN
    }
}
