package de.tellero.carnet.app.psp.event;

/**
 * Posted when switching the automatic service scheduling on or off has finished.
 */
public class UpdateDealerState {
}
