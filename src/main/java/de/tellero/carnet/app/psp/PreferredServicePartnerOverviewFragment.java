/*
 * Shows the preferred service partner screen, with a partner row and optional map, a
 * contact-channel row, and an automatic-schedule toggle. While resumed, the fragment is registered
 * on EventBus, and profile, data-sync and dealer events refresh the views on the main thread.
 * updatePreferredServicePartnerItem first hides or resets every view it controls, then shows parts
 * again depending on demo mode, data validity and whether a partner and its geo model are valid.
 * Toggle changes arrive through CheckedStateChangeListener; they set or delete the service
 * schedule through the manager and report the change to analytics.
 */
package de.tellero.carnet.app.psp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.profile.UserProfileUpdateManager;
import de.tellero.carnet.app.account.profile.model.UserProfile;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.ui.CheckedStateChangeListener;
import de.tellero.carnet.app.base.ui.ToggleProgressTextView;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.main.dialogs.ConfirmDialog;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.main.events.MapData;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.pref.event.UserProfileUpdate;
import de.tellero.carnet.app.psp.event.ActivateDealerScheduleEvent;
import de.tellero.carnet.app.psp.event.UpdateDealerState;
import de.tellero.carnet.app.psp.ui.ServicePartnerChannel;
import de.tellero.carnet.app.psp.ui.ServicePartnerItem;
import de.tellero.carnet.app.psp.ui.ServicePartnerMapView;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.StringFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferredServicePartnerOverviewFragment extends BaseFragment implements CheckedStateChangeListener {
    public static final String TAG = "PreferredServicePartnerOverviewFragment";
    /**
     * These collaborators and views are used without null checks from onResume on, so they must be
     * assigned before the fragment resumes.
     */
    AccountManager accountManager;
    PreferredServicePartnerManager preferredServicePartnerManager;
    UserProfileUpdateManager userProfileUpdateManager;
    StringFormatter stringFormatter;
    Demonstrator demonstrator;

    TextView tvSetYourPreferences;
    TextView tvSTPExplanation;
    ToggleProgressTextView cbSTP;
    ServicePartnerItem itemPreferredServicePartner;
    ServicePartnerChannel itemContactChannel;
    ServicePartnerMapView mapView;
    View pspClickContainer;
    ImageView ivDemoMap;
    RelativeLayout headerContainer;

    @Override
    public void updateToolbar() {
        ToolbarEvent.ConfigureToolbarElementsEvent event = new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showArrowBackButton().showTitle(getString(R.string.VP_Headline_PSP));
        // The toolbar is configured by posting an event, not by calling it directly.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event handling to the resumed
        // state. EventBus rejects a second register of the same subscriber, so the pairing
        // matters.
        EventBus.getDefault().register(this);
        // Events posted while the fragment was paused were not received, so the views are
        // refreshed on every resume.
        updatePreferredServicePartnerItem();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataChangedEvent ev) {
        // Only metadata changes affect this screen; other data-sync changes are ignored.
        if (ev.isMetaDataChanged()) {
            updatePreferredServicePartnerItem();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdate.UserProfileUpdateFailedEvent ev) {
        // On failure as well as success, the toolbar and the partner row are rebuilt from the
        // manager's current state.
        updateToolbar();
        updatePreferredServicePartnerItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdate.UserProfileStartUpdateEvent ev) {
        updatePreferredServicePartnerItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdate.UserProfileUpdateSuccessfulEvent ev) {
        updateToolbar();
        updatePreferredServicePartnerItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDealerState ev) {
        updateDealerState();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActivateDealerScheduleEvent ev) {
        // A sticky event would be delivered again on the next register in onResume, so removing it
        // keeps the schedule from being set again on every resume.
        EventBus.getDefault().removeStickyEvent(ev);
        preferredServicePartnerManager.setServiceSchedule();
        updateDealerState();
    }

    /**
     * Runs in a fixed order: contact row, then reset of defaults, then the toggle, then one of
     * three branches (invalid data, demo, or real partner). The invalid-data branch returns early,
     * so it skips the in-progress check at the end and leaves the row enabled. Example: not in
     * demo mode, with a valid partner and geo model, and a profile update running. The map and
     * header are shown and the partner is bound, then the top text becomes the save hint and the
     * row is disabled.
     */
    final void updatePreferredServicePartnerItem() {
        updateContactChannel();

        ivDemoMap.setVisibility(View.GONE);
        tvSTPExplanation.setVisibility(View.GONE);
        cbSTP.setVisibility(View.GONE);

        headerContainer.setVisibility(View.GONE);
        itemPreferredServicePartner.setPrincipalIconVisibility(View.GONE);
        // no partner name and the plain text until a branch below sets them (after a save or a delete)
        itemPreferredServicePartner.setBottomText(null);
        tvSetYourPreferences.setText(R.string.VP_PSP_Set_Your_Preferences);

        DealerFeature featureDealer = dataSyncManager.getCurrentVehicle().getMetadata().getFeatureDealer();
        // The toggle and its explanation appear in demo mode or when the vehicle's dealer feature
        // is available; otherwise they stay hidden from the reset above.
        if (demonstrator.isInDemoMode() || featureDealer.isAvailable()) {
            tvSTPExplanation.setVisibility(View.VISIBLE);
            cbSTP.setVisibility(View.VISIBLE);
            updateDealerState();
        }

        // Invalid data takes over the screen with the expelled text and an enabled row with the
        // alternate arrow icon.
        if (preferredServicePartnerManager.isInvalidData()) {
            itemPreferredServicePartner.setTopText(getString(R.string.VP_Menuitem_SetPSP));
            tvSetYourPreferences.setText(R.string.VP_PSP_Text_Expelled);
            tvSetYourPreferences.setTextSize(20F);
            tvSetYourPreferences.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvSetYourPreferences.setPaddingRelative(0, 0, 0, 80);
            itemPreferredServicePartner.setEnabled(true);
            itemPreferredServicePartner.setPrincipalIconVisibility(View.VISIBLE);
            itemPreferredServicePartner.setRightIcon(R.drawable.icn_arrow_right_c02);
            return;
        }

        // All the remaining branches use this arrow icon, unlike the invalid-data branch.
        itemPreferredServicePartner.setRightIcon(R.drawable.icn_arrow_right_c03);
        if (demonstrator.isInDemoMode()) {
            // In demo mode the partner name is shown over a static image instead of the live map.
            String topTextString = preferredServicePartnerManager.getPreferredServicePartnerName(getContext(), true);
            itemPreferredServicePartner.setBottomText(topTextString);
            mapView.setVisibility(View.GONE);
            ivDemoMap.setVisibility(View.VISIBLE);
        } else {
            // A partner counts as usable only if it is valid and its geo model is not invalid;
            // updateDealerState and showPreferredServicePartner use the same test.
            if (preferredServicePartnerManager.hasValidServicePartner() && !preferredServicePartnerManager.isGeoModelInvalid()) {
                itemPreferredServicePartner.setTopText(getString(R.string.VP_Menuitem_SetPSP));
                String topTextString = preferredServicePartnerManager.getPreferredServicePartnerName(getContext(), true);
                itemPreferredServicePartner.setBottomText(topTextString);
                mapView.setVisibility(View.VISIBLE);
                headerContainer.setVisibility(View.VISIBLE);
                mapView.bindServicePartner(preferredServicePartnerManager.getSelectedServicePartnerGeoModel());
            } else {
                itemPreferredServicePartner.setTopText(getString(R.string.VP_Menuitem_SetPSP));
                mapView.setVisibility(View.GONE);
                headerContainer.setVisibility(View.GONE);
                if (preferredServicePartnerManager.isServicePartnerExpelled() ||
                        preferredServicePartnerManager.isGeoModelInvalid() ||
                        !preferredServicePartnerManager.hasValidServicePartner()) {
                    itemPreferredServicePartner.setPrincipalIconVisibility(View.VISIBLE);
                }
            }
        }

        // This overrides the top text and enabled state set above, both for demo mode and for a
        // real partner.
        if (preferredServicePartnerManager.isUpdateUserProfileInProgress() || preferredServicePartnerManager.isUpdateServicePartnerInProgress()) {
            itemPreferredServicePartner.setTopText(getString(R.string.VP_PSP_Hint_Save));
            itemPreferredServicePartner.setEnabled(false);
        } else
            itemPreferredServicePartner.setEnabled(true);
    }

    /**
     * The checked state is left alone while a schedule request is in progress, so the spinner is
     * shown without the toggle flipping. Example: not in demo mode and no valid partner gives the
     * sub-text and a disabled toggle. A valid partner with a partner update running gives no
     * sub-text and a disabled toggle.
     */
    private void updateDealerState() {
        cbSTP.showSubText(false);
        cbSTP.showProgress(preferredServicePartnerManager.isDealerScheduleInProgress());
        if (!preferredServicePartnerManager.isDealerScheduleInProgress())
            cbSTP.setChecked(demonstrator.isInDemoMode() || accountManager.isAutomaticScheduleEnabled());
        if (!demonstrator.isInDemoMode() && (!preferredServicePartnerManager.hasValidServicePartner() || preferredServicePartnerManager.isGeoModelInvalid())) {
            cbSTP.showSubText(true);
            cbSTP.setEnabledPSP(false);
        } else if (preferredServicePartnerManager.isUpdateServicePartnerInProgress()) {
            cbSTP.setEnabledPSP(false);
        } else {
            cbSTP.setEnabledPSP(true);
        }
    }

    /**
     * In demo mode, only an informational dialog is shown. With a usable partner, three events are
     * posted in order: pop this fragment, switch to the map tab, and show the selected partner.
     * Otherwise the parent, which must be a PreferredServicePartnerMainFragment or the cast
     * throws, is asked to show fragment index 1.
     */
    final void showPreferredServicePartner() {
        if (demonstrator.isInDemoMode()) {
            new ConfirmDialog.Builder(getContext()).setTitle(R.string.Login_Title_Demo)
                    .setMessage(R.string.MSG_Short_DemoMode)
                    .addButton(R.string.Overall_BTN_Okay, true).show();
        } else {
            if (preferredServicePartnerManager.hasValidServicePartner() && !preferredServicePartnerManager.isGeoModelInvalid()) {
                EventBus.getDefault().post(new Main.PopFragmentEvent());
                EventBus.getDefault().post(new Main.SwitchToMapTabEvent());
                EventBus.getDefault().post(new MapData.ShowSelectedServicePartner());
            } else {
                ((PreferredServicePartnerMainFragment) getParentFragment()).showFragment(1);
            }
        }
    }

    /**
     * The contact row is shown only in demo mode, or for a primary user of the active vehicle
     * whose stage isMod3Stage. Its divider indent follows the dealer feature's availability.
     */
    private void updateContactChannel() {
        User user = accountManager.getCurrentUser();
        itemContactChannel.setTopText(getString(R.string.VP_Menuitem_Contact));
        if (demonstrator.isInDemoMode() || (user.isPrimaryUserForActiveVehicle() && user.getStage().isMod3Stage())) {
            itemContactChannel.setVisibility(View.VISIBLE);
            itemContactChannel.setPrincipalIconVisibility(View.GONE);
            itemContactChannel.setIndentDivider(dataSyncManager.getCurrentVehicle().getMetadata().getFeatureDealer().isAvailable());

            UserProfile userProfile = user.getUserProfile();
            // Phone is chosen only when a phone number exists and phone is the preferred channel;
            // every other case is shown as mail.
            boolean isPhonePreferredContactChannelMode = userProfile.hasPreferredContactChannelPhoneNumber() && userProfile.isPhonePreferredContactChannel();
            // While a profile update is running, the row shows the icon and is disabled, and its
            // bottom text is left unchanged.
            if (userProfileUpdateManager.updateUserProfileInProgress) {
                itemContactChannel.setPrincipalIconVisibility(View.VISIBLE);
                itemContactChannel.setEnabled(false);
            } else {
                itemContactChannel.setEnabled(true);
                // A channel set in the profile but missing in the manager shows the icon instead
                // of a label; an unset channel shows the no-data text.
                if (!userProfile.isContactChannelUnset()) {
                    if (!preferredServicePartnerManager.hasContactChannel())
                        itemContactChannel.setPrincipalIconVisibility(View.VISIBLE);
                    else
                        itemContactChannel.setBottomText(getString(isPhonePreferredContactChannelMode ? R.string.PSP_Contact_Option_Phone : R.string.PSP_Contact_Option_Mail));
                } else {
                    itemContactChannel.setBottomText(getString(R.string.VALUE_NO_DATA));
                }
            }
        } else {
            itemContactChannel.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean stateChangeAllowed(View button, boolean newState) {
        // Every toggle change is accepted; checks happen afterwards in stateChanged.
        return true;
    }

    @Override
    public void stateChanged(View button, boolean newState) {
        // In demo mode no schedule call or analytics event is made.
        if (demonstrator.isInDemoMode()) {
            return;
        }
        DealerFeature featureDealer = dataSyncManager.getCurrentVehicle().getMetadata().getFeatureDealer();
        String state;
        if (newState) {
            preferredServicePartnerManager.notifyUserCancelAutomaticSchedule(false);
            // If the customer disabled the feature via MIB, the toggle is reverted and a
            // notification is posted. This path returns before analytics and before
            // updateDealerState.
            boolean isFeatureDisabledByApp = featureDealer.isDisabledAndAvailable() &&
                    featureDealer.getDisabledReason() == ServiceDisabledReason.DISABLED_BY_CUSTOMER_VIA_MIB;
            if (isFeatureDisabledByApp) {
                cbSTP.setChecked(false);
                User user = accountManager.getCurrentUser();
                featureDealer.getDisabledInAppNotification(getContext(), user.getStage()).post();
                return;
            } else {
                preferredServicePartnerManager.setServiceSchedule();
                // "True" and "False" are the state labels sent with the analytics event below.
                state = "True";
            }
        } else {
            preferredServicePartnerManager.notifyUserCancelAutomaticSchedule(true);
            // Turning off clears the stored pop-up time for this vehicle's VIN before the schedule
            // is deleted.
            preferredServicePartnerManager.removePopUpTime(dataSyncManager.getCurrentVehicle().getMetadata().getVin());
            preferredServicePartnerManager.deleteServiceSchedule();
            state = "False";
        }
        UserProfile userProfile = accountManager.getCurrentUser().getUserProfile();
        boolean isPhone = userProfile.hasPreferredContactChannelPhoneNumber() && userProfile.isPhonePreferredContactChannel();
        String methodOfContact = isPhone ? "phone call" : "email";

        PreferredServicePartnerGeoModel servicePartnerGeoModel = preferredServicePartnerManager.getSelectedServicePartnerGeoModel();
        // The analytics event is sent only when a partner geo model is selected; the toggle
        // refresh below runs either way.
        if (servicePartnerGeoModel != null) {
            analyticsManager.firePspAutoSchedulingEvent(
                    servicePartnerGeoModel.getAddress().getStreet(),
                    servicePartnerGeoModel.getAddress().getCity(),
                    servicePartnerGeoModel.getName(),
                    servicePartnerGeoModel.getKvpsid(),
                    servicePartnerGeoModel.getAddress().getZipCode(),
                    methodOfContact,
                    state);
        }

        // Refreshes the toggle so it reflects any schedule request just started.
        updateDealerState();
    }
}
