package de.tellero.carnet.app.account.enrollment.provider.mod3;

import de.tellero.carnet.app.utils.Configuration;

/** The Mod3 enrollment backend's settings of the current stage. */
public final class Mod3VehicleEnrollmentConfiguration {

    private Mod3VehicleEnrollmentConfiguration() {
    }

    /** The name this app gives itself to the backend as the enrollment's channel. */
    public static String getChannelClient() {
        return Configuration.get("enrollment.channelClient." + Configuration.get("stage.current"));
    }
}
