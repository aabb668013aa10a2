package de.tellero.carnet.app.fod;

/**
 * Functions on demand: the vehicle functions a user can book. The pop-ups hold it; none of their
 * jobs calls it yet.
 */
public class FodManager {
}
