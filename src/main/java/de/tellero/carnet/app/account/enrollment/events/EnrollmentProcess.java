package de.tellero.carnet.app.account.enrollment.events;

/** The events of a running vehicle enrollment. */
public final class EnrollmentProcess {

    private EnrollmentProcess() {
    }

    /** The user asks to end the enrollment. */
    public static class CancelEnrollmentProcess {
    }

    /** The enrollment has ended without a vehicle. */
    public static class EnrollmentCanceled {
    }

    /** The user confirmed the contract of the ordered packages. */
    public static class ConfirmContractButtonClicked {
    }
}
