package de.tellero.carnet.app.utils;

/**
 * Unit conversions for values shown to or sent by the user.
 */
public final class UnitUtils {
    private static final double FEET_PER_METER = 3.28084;

    private UnitUtils() {
    }

    /** Temperature in tenths of a kelvin, as the climatisation service takes it. */
    public static int convertCelsiusToDeciKelvin(float celsius) {
        return Math.round((celsius + 273.15f) * 10f);
    }

    public static int convertFahrenheitToDeciKelvin(float fahrenheit) {
        return convertCelsiusToDeciKelvin((fahrenheit - 32f) * 5f / 9f);
    }

    public static double metersToFeet(double meters) {
        return meters * FEET_PER_METER;
    }
}
