package de.tellero.carnet.app.psp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.utils.L;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The preferred service partner screen: it shows one of its pages in its container, the overview
 * (page 0) first. Page 1 chooses a partner, page 2 edits the partner's contact; those pages are
 * not part of this code, so asking for them leaves the current page.
 */
public class PreferredServicePartnerMainFragment extends BaseFragment {

    public static final String TAG = "PreferredServicePartnerMainFragment";

    static final int PAGE_OVERVIEW = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(PAGE_OVERVIEW);
        }
    }

    /** The shown page configures the toolbar. */
    @Override
    public void updateToolbar() {
        Fragment page = getChildFragmentManager().findFragmentById(R.id.pspFragmentContainer);
        if (page instanceof BaseFragment) {
            ((BaseFragment) page).updateToolbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PreferredServicePartnerEvents.ShowEditServicePartnerFragmentEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        showFragment(event.fragmentIndex);
    }

    public void showFragment(int index) {
        Fragment page = index == PAGE_OVERVIEW ? PreferredServicePartnerOverviewFragment_.builder().build() : null;
        if (page == null) {
            L.i("No page " + index + " in the service partner screen");
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.pspFragmentContainer, page, PreferredServicePartnerOverviewFragment.TAG)
                .commitNow();
    }
}
