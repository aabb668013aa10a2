package de.tellero.carnet.app.utils;

/**
 * Tells the watch which app version it talks to.
 */
public class AppVersionProvider {
    private final String currentVersion;

    public AppVersionProvider(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }
}
