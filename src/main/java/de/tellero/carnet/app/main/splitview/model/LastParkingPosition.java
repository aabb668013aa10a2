package de.tellero.carnet.app.main.splitview.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class LastParkingPosition {
}
