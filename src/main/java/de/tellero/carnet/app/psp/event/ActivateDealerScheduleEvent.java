package de.tellero.carnet.app.psp.event;

/**
 * Sticky request to switch the automatic service scheduling on, taken up by the overview screen.
 */
public class ActivateDealerScheduleEvent {
}
