package de.tellero.carnet.app.smartwatch.event;

/**
 * Posted when a watch starts talking to the phone.
 */
public class SmartwatchConnectionEstablishedEvent {
}
