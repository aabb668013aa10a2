package de.tellero.carnet.app.main.overview.pulltorefresh.event;

public final class PullToRefreshEvents {
    private PullToRefreshEvents() {
    }

    /** Asks the overview to show the refresh animation. */
    public static class ShowPullToRefreshAnimation {
    }
}
