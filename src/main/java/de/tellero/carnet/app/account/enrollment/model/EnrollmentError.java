package de.tellero.carnet.app.account.enrollment.model;

/**
 * The error cases of the enrollment steps, each found from the HTTP status of the step's call. A
 * status below 1 means that no answer came.
 */
public enum EnrollmentError {
    NETWORK_ERROR,
    VEHICLE_UNKNOWN,
    VEHICLE_ALREADY_ENROLLED,
    VEHICLE_NOT_ALLOCATED,
    CODE_NOT_CONFIRMED,
    MILEAGE_NOT_CONFIRMED,
    NKEY_NOT_CONFIRMED,
    GENERAL_ERROR;

    public static EnrollmentError getErrorCaseForVehicleAllocation(int responseCode) {
        return common(responseCode, GENERAL_ERROR);
    }

    public static EnrollmentError getErrorForCodeConfirmation(int responseCode) {
        return common(responseCode, CODE_NOT_CONFIRMED);
    }

    public static EnrollmentError getErrorForMileageConfirmation(int responseCode) {
        return common(responseCode, MILEAGE_NOT_CONFIRMED);
    }

    public static EnrollmentError getErrorForNKeyConfirmation(int responseCode) {
        return common(responseCode, NKEY_NOT_CONFIRMED);
    }

    /** 403 is the step's own refusal (forbidden); the other codes mean the same for every step. */
    private static EnrollmentError common(int responseCode, EnrollmentError forbidden) {
        if (responseCode < 1) {
            return NETWORK_ERROR;
        }
        switch (responseCode) {
            case 403:
                return forbidden;
            case 404:
                return VEHICLE_UNKNOWN;
            case 409:
                return VEHICLE_ALREADY_ENROLLED;
            case 412:
                return VEHICLE_NOT_ALLOCATED;
            default:
                return GENERAL_ERROR;
        }
    }
}
