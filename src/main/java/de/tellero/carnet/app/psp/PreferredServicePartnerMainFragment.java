package de.tellero.carnet.app.psp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The preferred service partner screen: it shows one of its pages in its container, the overview
 * (page 0) first. Page 1 searches and chooses a partner, page 2 edits the partner's contact.
 */
public class PreferredServicePartnerMainFragment extends BaseFragment {

    public static final String TAG = "PreferredServicePartnerMainFragment";

    static final int PAGE_OVERVIEW = 0;
    static final int PAGE_SEARCH = 1;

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

    {
        subscribeWhileResumed();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PreferredServicePartnerEvents.ShowEditServicePartnerFragmentEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        showFragment(event.fragmentIndex);
    }

    /** Shows the page, which configures the toolbar. */
    public void showFragment(int index) {
        Fragment page = index == PAGE_OVERVIEW ? PreferredServicePartnerOverviewFragment_.builder().build()
                : index == PAGE_SEARCH ? new PreferredServicePartnerSearchFragment() : new PreferredServicePartnerContactFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.pspFragmentContainer, page)
                .commitNow();
        updateToolbar();
    }
}
