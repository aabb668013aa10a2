package de.tellero.carnet.app.vehicle.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class VehicleRangeInfo {
}
