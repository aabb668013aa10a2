package de.tellero.carnet.app.root;

import routing.start.constants.values.shared.impl.StartRouteConstants;

/**
 * Routes the app onward from where it starts.
 */
public class RootManager {

    /**
     * Leads on from the given start place to the app's next screen.
     */
    public void start(StartRouteConstants route) {
    }
}
