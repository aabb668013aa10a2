package de.tellero.carnet.app.main.events;

/**
 * Events for the main map.
 */
public class MapData {

    /** Asks the map to show the selected preferred service partner. */
    public static class ShowSelectedServicePartner {
    }
}
