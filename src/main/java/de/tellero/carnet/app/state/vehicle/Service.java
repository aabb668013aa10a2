package de.tellero.carnet.app.state.vehicle;

/**
 * The vehicle services the app syncs and shows.
 */
public enum Service {
    REMOTE_LOCK_UNLOCK,
    REMOTE_VEHICLE_STATUS,
    LAST_PARKING_POSITION,
    REMOTE_BATTERY_CHARGING,
    REMOTE_PRETRIP_CLIMATISATION,
    REMOTE_AUX_HEATING,
    FLIGHT_MODE,
    PREFERRED_SERVICE_PARTNER,
    DIGITAL_KEY
}
