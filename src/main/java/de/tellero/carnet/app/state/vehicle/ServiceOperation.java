package de.tellero.carnet.app.state.vehicle;

/**
 * Operations of vehicle services that need the user's S-PIN or another authorization.
 */
public enum ServiceOperation {
    DKY_GRANT_PERMISSION, DKY_GRANT_PERMISSION_ORDER, ENROLLMENT_MILAGE_ENROLLMENT_VARIANT_1
}
