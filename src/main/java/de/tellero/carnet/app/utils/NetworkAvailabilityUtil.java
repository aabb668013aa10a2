package de.tellero.carnet.app.utils;

/**
 * Answers whether the network can be reached, through the check the app sets at start.
 */
public final class NetworkAvailabilityUtil {

    public interface NetworkAvailabilityCheck {
        boolean isNetworkAvailable();
    }

    private static NetworkAvailabilityCheck networkAvailabilityCheck;

    private NetworkAvailabilityUtil() {
    }

    public static void setNetworkAvailabilityCheck(NetworkAvailabilityCheck check) {
        networkAvailabilityCheck = check;
    }

    /**
     * True while no check is set, so code running before the app's start is not held back.
     */
    public static boolean isNetworkAvailable() {
        return networkAvailabilityCheck == null || networkAvailabilityCheck.isNetworkAvailable();
    }
}
