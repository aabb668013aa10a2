package de.tellero.carnet.app.pref.event;

public final class PreferenceChange {
    private PreferenceChange() {
    }

    /** Posted when the user picks another distance unit. */
    public static class Distance {
    }

    /** Posted when the user picks other units (temperature, volume ...). */
    public static class Units {
    }
}
