package de.tellero.carnet.app.base.features;

/**
 * Whether the vehicle offers its status service and whether the user turned it off.
 */
public class VehicleStatusFeature {
    public boolean available = true;
    public boolean enabled = true;

    public boolean isDisabledAndAvailable() {
        return available && !enabled;
    }
}
