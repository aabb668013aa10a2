package de.tellero.carnet.app.alerts.antitheft.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class AntiTheftAlerts {
}
