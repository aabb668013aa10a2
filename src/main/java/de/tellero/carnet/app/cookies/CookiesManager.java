package de.tellero.carnet.app.cookies;

import de.tellero.carnet.app.pref.AppPreferences_;

public class CookiesManager {

    public AppPreferences_ appPreferences;

    /** Stores the user's cookie decision; analytics are allowed only when accepted. */
    void storeCookiesDecision(boolean accepted) {
        appPreferences.isAnalyticsAllowed().put(accepted);
        appPreferences.cookiesDecision().put(true);
    }
}
