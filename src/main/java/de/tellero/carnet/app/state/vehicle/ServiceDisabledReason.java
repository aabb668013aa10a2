package de.tellero.carnet.app.state.vehicle;

/**
 * Why an available service of the vehicle is disabled.
 */
public enum ServiceDisabledReason {
    UNKNOWN,
    DISABLED_BY_CUSTOMER_VIA_MIB
}
