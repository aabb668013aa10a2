package de.tellero.carnet.app.base;

/**
 * Tells backend jobs whether they run for a watch action, and for which one.
 */
public final class BackendJobContext {
    private static final BackendJobContext INSTANCE = new BackendJobContext();

    public volatile boolean runningInWatchContext;
    public volatile long watchActionId;

    private BackendJobContext() {
    }

    public static BackendJobContext getInstance() {
        return INSTANCE;
    }

    public void markRunningInWatchContext(long actionId) {
        watchActionId = actionId;
        runningInWatchContext = true;
    }

    public void resetRunningInWatchContext() {
        runningInWatchContext = false;
    }
}
