package de.tellero.carnet.app.electric.charger.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class Charger {
}
