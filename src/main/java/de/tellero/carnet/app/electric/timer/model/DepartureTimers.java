package de.tellero.carnet.app.electric.timer.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class DepartureTimers {
}
