package de.tellero.carnet.app.alerts.speedalert.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class SpeedAlertDefinitionList {
}
