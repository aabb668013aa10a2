package de.tellero.carnet.app.account.service;

import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration;

/**
 * Address of the MBB OAuth server per stage, read from the app's settings.
 */
public final class MBBAuthServerConfiguration {
    private MBBAuthServerConfiguration() {
    }

    public static String getBaseUrlForStage(final Stage stage) {
        return Configuration.get("mbb.authUrl." + stage.getName());
    }
}
