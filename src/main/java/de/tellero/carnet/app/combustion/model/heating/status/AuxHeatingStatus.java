package de.tellero.carnet.app.combustion.model.heating.status;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class AuxHeatingStatus {
}
