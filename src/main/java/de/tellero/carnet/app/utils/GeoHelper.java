package de.tellero.carnet.app.utils;

/**
 * Geographic helpers for the app's screens; the watch messages use none of them yet.
 */
public class GeoHelper {
}
