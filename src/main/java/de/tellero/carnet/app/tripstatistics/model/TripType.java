package de.tellero.carnet.app.tripstatistics.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public enum TripType {
}
