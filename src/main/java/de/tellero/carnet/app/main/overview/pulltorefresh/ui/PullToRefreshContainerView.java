package de.tellero.carnet.app.main.overview.pulltorefresh.ui;

/**
 * The overview's pull-to-refresh container; how far it was pulled chooses the refresh.
 */
public class PullToRefreshContainerView {

    public enum RefreshLevel {
        /** The data the app holds is loaded again. */
        LEVEL_1,
        /** The vehicle is asked for fresh data. */
        LEVEL_2
    }
}
