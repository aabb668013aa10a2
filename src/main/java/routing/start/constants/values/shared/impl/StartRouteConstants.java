package routing.start.constants.values.shared.impl;

/**
 * The places the app's routing starts from.
 */
public enum StartRouteConstants {
    SPLASH
}
