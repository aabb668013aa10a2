package de.tellero.carnet.app.combustion.events;

public final class PreHeatingEvents {
    private PreHeatingEvents() {
    }

    /** Posted when the auxiliary heating's state changes. */
    public static class PreHeatingStateUpdate {
    }
}
