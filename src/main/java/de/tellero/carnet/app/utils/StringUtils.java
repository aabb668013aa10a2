package de.tellero.carnet.app.utils;

/**
 * String checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean notEmpty(final String value) {
        return value != null && !value.isEmpty();
    }
}
