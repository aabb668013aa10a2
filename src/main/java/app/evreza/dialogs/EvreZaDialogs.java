package app.evreza.dialogs;

import android.content.Context;
import android.text.Spannable;

import androidx.core.content.ContextCompat;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.alerts.base.ui.SpannableTextWithLink;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.main.dialogs.ConfirmDialog;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.StringFormatter_;

import common.annotation.marker.Generated;

@Generated
public final class EvreZaDialogs {
    public static void showUnpairOtherDeviceDialog(final Context context, final Runnable okayButtonAction, final Runnable cancelButtonAction) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.DKY_Header_UnpairOther))
                .setMessage(context.getString(R.string.DKY_TrustedDevice_Text_OtherDevice))
                .addButton(R.string.Overall_BTN_Okay, true, okayButtonAction)
                .addButton(R.string.Overall_BTN_Cancel, false, cancelButtonAction)
                .show();
    }

    private EvreZaDialogs() {
    }

    public static void showRegisterDeviceDialog(final Runnable positiveAction, final CharSequence message, final Context context) {
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context).setTitle(R.string.DKY_Header_RegisterDevice).setMessage(message);
        builder.addButton(R.string.Remote_BTN_Continue, true, positiveAction);
        builder.addButton(R.string.Overall_BTN_Cancel, false, null);
        builder.show();
    }

    public static void postDemoModeNotification() {
        InAppNotification.create(R.string.MSG_Short_DemoMode, R.string.MSG_Long_DemoMode).post();
    }

    public static boolean isRemovalFailed(MobileKeyElement mobileKeyElement) {
        return (mobileKeyElement.getInstallationState() == MobileKeyElement.InstallationStatus.SUCCEEDED && mobileKeyElement.getRemovalState() == MobileKeyElement.RemovalStatus.REMOVAL_FAILED);
    }

    public static boolean showSpinResetDialog(final Context context, final Vehicle vehicle) {
        VehicleMetadata metadata = vehicle.getMetadata();
        if (!metadata.isHmiDisabled()) {
            if (!metadata.isSpinDisabled()) {
                return false;
            }
        }
        StringFormatter instance_ = StringFormatter_.getInstance_(context);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(instance_.getString(R.string.SPINReset_Title, new Object[]{vehicle.getMetadata().getAlias(context)})).setMessage(R.string.SPINReset_Desc_Prim).addButton(R.string.Overall_BTN_Okay, true, null);
        builder.show();
        return true;
    }

    public static void showKeyInvalidDialog(final Context context, final Runnable action) {
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context).setTitle(R.string.DKY_Error_KeyInvalid_Header).setMessage(R.string.DKY_Error_KeyInvalid_Content);
        builder.addButton(R.string.Overall_BTN_Okay, true, action);
        builder.show();
    }

    public static void showKeyLimitDialog(final Context context, final Runnable action) {
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context).setTitle(R.string.DKY_Error_KeyLimit_Header).setMessage(R.string.DKY_Error_KeyLimit_Content);
        builder.addButton(R.string.Overall_BTN_Okay, true, action);
        builder.show();
    }

    public static boolean showDisabledDialog(final Context context, final Vehicle vehicle) {
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        int titleResourceId = -1;
        int stringResourceId = -1;
        final VehicleMetadata metadata = vehicle.getMetadata();
        if (metadata.getFeatureEvreZa().isDisabledAndAvailable()) {
            final Feature.DisabledTextKeys disabledTextKeys = metadata.getFeatureEvreZa().createDisabledTextKeys();
            titleResourceId = disabledTextKeys.getTitleStringResourceId();
            stringResourceId = disabledTextKeys.getMessageStringResourceId();
        } else if (metadata.isInFlightMode()) {
            titleResourceId = R.string.Disabled_Headline_Flightmode;
            stringResourceId = R.string.Disabled_Text_Flightmode;
        } else if (metadata.isInGarageMode()) {
            titleResourceId = R.string.Disabled_Headline_Garagemode;
            stringResourceId = R.string.Disabled_Text_Garagemode;
        } else if (metadata.isHmiDisabled() || metadata.isSpinDisabled()) {
            stringResourceId = R.string.SPINReset_Desc_Prim;
            titleResourceId = R.string.SPINReset_Title;
        }
        if (titleResourceId != -1) {
            String title;
            if (titleResourceId == R.string.SPINReset_Title) {
                title = StringFormatter_.getInstance_(context).getString(titleResourceId, new Object[]{vehicle.getMetadata().getAlias(context)});
            } else {
                title = context.getString(titleResourceId);
            }
            builder.setTitle(title).setMessage(stringResourceId).addButton(R.string.Overall_BTN_Okay, true, null);
            builder.show();
            return true;
        }
        return false;
    }

    public static boolean isRemovalInProgress(MobileKeyElement mobileKeyElement) {
        return (mobileKeyElement.getInstallationState() == MobileKeyElement.InstallationStatus.SUCCEEDED && mobileKeyElement.getRemovalState() == MobileKeyElement.RemovalStatus.IN_REMOVAL);
    }

    public static ConfirmDialog createDeviceCheckFailedDialog(Context context, Runnable onDialog, boolean seid) {
        if (seid) {
            return new ConfirmDialog.Builder(context)
                    .setTitle(R.string.DKY_Popup_NotLoadedSE_Header)
                    .setMessage(R.string.DKY_Popup_NotLoadedSE_Content)
                    .addButton(R.string.Overall_BTN_Okay, true, onDialog)
                    .build();
        } else {

            StringFormatter instance_ = StringFormatter_.getInstance_(context);
            String placeholder = "LINK_PLACEHOLDER";
            String linkText = context.getString(R.string.Overall_BTN_Webportal);
            String checkFailedText = instance_.getString(R.string.DKY_Popup_CheckFailed, placeholder);
            StringBuilder sb = new StringBuilder();
            sb.append(checkFailedText);
            sb.append("\n");
            sb.append("\n");
            sb.append(context.getString(R.string.DKY_Popup_SEUnknown));
            String message = (sb.toString());
            return new ConfirmDialog.Builder(context)
                    .setTitle(R.string.DKY_Status_DeviceCheckFailed)
                    .setClickableExtraMessage(new SpannableTextWithLink(message, placeholder, linkText, ContextCompat.getColor(context, R.color.t3), new EvreZaEvents.ShowWebPortalEvent(R.string.customer_web_portal_help_dky_eligibility)))
                    .addButton(R.string.Overall_BTN_Okay, true, onDialog)
                    .build();
        }
    }

    public static void postNotification(int headlineResourceId, int messageId, int bodyResourceId) {
        InAppNotification.create(messageId, bodyResourceId).addHeadlineParameterResourceId(headlineResourceId).post();
    }

    public static Spannable createWebPortalLinkText(final int messageResourceId, final Context context, final StringFormatter stringFormatter, final int webPortalResourceId) {
        final String linkText = context.getString(R.string.Overall_BTN_Webportal);
        final String placeholder = "LINK_PLACEHOLDER";
        return new SpannableTextWithLink(stringFormatter.getString(messageResourceId, new Object[]{placeholder}), placeholder, linkText, ContextCompat.getColor(context, R.color.t3), new EvreZaEvents.ShowWebPortalEvent(webPortalResourceId));
    }
}
