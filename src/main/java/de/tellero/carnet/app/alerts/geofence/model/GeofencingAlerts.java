package de.tellero.carnet.app.alerts.geofence.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class GeofencingAlerts {
}
