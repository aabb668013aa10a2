package de.tellero.carnet.app.account.permissions.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class VehicleUserList {
}
