package de.tellero.carnet.app.analytics;

public class AnalyticsManager {

    /** A preferred service partner was saved; analytics collects nothing here. */
    public void firePspSaveEvent(String street, String city, String name, String kvpsid, String zipCode) {
    }

    /** The automatic scheduling was switched; analytics collects nothing here. */
    public void firePspAutoSchedulingEvent(String street, String city, String name, String kvpsid, String zipCode,
                                           String methodOfContact, String state) {
    }
}
