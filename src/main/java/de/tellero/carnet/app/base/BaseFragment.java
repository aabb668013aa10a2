package de.tellero.carnet.app.base;

import androidx.fragment.app.Fragment;

import de.tellero.carnet.app.analytics.AnalyticsManager;
import de.tellero.carnet.app.sync.DataSyncManager;

public abstract class BaseFragment extends Fragment {

    protected DataSyncManager dataSyncManager;

    protected AnalyticsManager analyticsManager;

    /** Posts this screen's toolbar configuration; the host calls it when the screen comes to the top. */
    public void updateToolbar() {
    }

    /** True when this screen consumed the back press. */
    public boolean handleBackPress() {
        return false;
    }
}
