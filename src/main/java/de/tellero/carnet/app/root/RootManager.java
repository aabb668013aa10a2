package de.tellero.carnet.app.root;

import routing.start.constants.values.shared.impl.StartRouteConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes the app onward from where it starts.
 */
public class RootManager {

    /**
     * Leads on from the given start place to the app's next screen: the screen of that place
     * (SPLASH: the splash) receives the route and routes on.
     */
    public void start(StartRouteConstants route) {
        EventBus.getDefault().post(route);
    }
}
