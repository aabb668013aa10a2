package de.tellero.carnet.app.vehicle.honk.model;

/**
 * The backend's limits for honk and flash.
 */
public class HonkAndFlashConfiguration {
    /** How far, in meters, the phone may be from the vehicle. */
    private final int maximumDistanceToVehicle;

    public HonkAndFlashConfiguration(int maximumDistanceToVehicle) {
        this.maximumDistanceToVehicle = maximumDistanceToVehicle;
    }

    public int getMaximumDistanceToVehicle() {
        return maximumDistanceToVehicle;
    }
}
