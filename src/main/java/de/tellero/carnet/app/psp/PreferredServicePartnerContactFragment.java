package de.tellero.carnet.app.psp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;

/**
 * Page 2 of the service partner screen: the channel the partner contacts the user on. A set
 * partner is saved again with the chosen channel, or deleted; without one the search comes next.
 */
public class PreferredServicePartnerContactFragment extends BaseFragment {

    private PreferredServicePartnerManager preferredServicePartnerManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preferred_service_partner_contact, container, false);
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(inflater.getContext());
        view.findViewById(R.id.btnContactPhone).setOnClickListener(button -> chooseContactChannel(true));
        view.findViewById(R.id.btnContactMail).setOnClickListener(button -> chooseContactChannel(false));
        View delete = view.findViewById(R.id.btnDeleteServicePartner);
        delete.setVisibility(preferredServicePartnerManager.isServicePartnerSet() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(button -> showOverviewAndRun(preferredServicePartnerManager::delete));
        return view;
    }

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showArrowBackButton().showTitle(getString(R.string.VP_Menuitem_Contact)));
    }

    /** The session's profile takes the channel; saving the partner saves it with the profile. */
    private void chooseContactChannel(boolean phone) {
        UserProfile userProfile = AccountManagerFactory.getInstance(getContext()).getCurrentUser().getUserProfile();
        if (phone) {
            userProfile.setPhoneAsPreferredContactChannel();
        } else {
            userProfile.setEMailAsPreferredContactChannel();
        }
        if (!preferredServicePartnerManager.isServicePartnerSet()) {
            showPage(PreferredServicePartnerMainFragment.PAGE_SEARCH);
            return;
        }
        PreferredServicePartnerGeoModel partner = preferredServicePartnerManager.getSelectedServicePartnerGeoModel();
        showOverviewAndRun(() -> preferredServicePartnerManager.save(partner));
    }

    /** The overview is shown first, so that it follows the whole update, which runs in the background. */
    private void showOverviewAndRun(Runnable update) {
        showPage(PreferredServicePartnerMainFragment.PAGE_OVERVIEW);
        BackgroundExecutor.execute(update);
    }

    private void showPage(int index) {
        ((PreferredServicePartnerMainFragment) getParentFragment()).showFragment(index);
    }
}
