package de.tellero.carnet.app.pref.dataplan.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class BundledConnectivityDataPackages {
}
