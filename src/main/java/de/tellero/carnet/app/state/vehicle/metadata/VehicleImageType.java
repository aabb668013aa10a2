package de.tellero.carnet.app.state.vehicle.metadata;

/**
 * Where a vehicle image is shown: the garage list, the front view (WOB), the vehicle properties and
 * the splash screen.
 */
public enum VehicleImageType {
    GARAGE,
    WOB,
    PROPERTIES,
    SPLASH
}
