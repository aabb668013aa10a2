package de.tellero.carnet.app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import de.tellero.carnet.app.analytics.AnalyticsManager;
import de.tellero.carnet.app.sync.DataSyncManager;

import org.greenrobot.eventbus.EventBus;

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

    /** Registers this screen for events from each resume to the pause that follows it. */
    protected final void subscribeWhileResumed() {
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                EventBus.getDefault().register(this);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                EventBus.getDefault().unregister(this);
            }
        });
    }
}
