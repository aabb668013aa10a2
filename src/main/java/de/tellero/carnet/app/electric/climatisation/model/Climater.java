package de.tellero.carnet.app.electric.climatisation.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class Climater {
}
