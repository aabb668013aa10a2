package de.tellero.carnet.app.psp;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import de.tellero.carnet.app.main.dialogs.AbstractDialogLayout;
import de.tellero.carnet.app.utils.StringLocalizer;

/**
 * Dialog content view that offers to switch the automatic service scheduling on. Instances come
 * from ConfirmDealerScheduleDialog_.build; the caller sets the texts and creates the dialog.
 */
public class ConfirmDealerScheduleDialog extends AbstractDialogLayout {

    Button btnDialogActivateDealerSchedule;
    Button btnDialogCancel;
    TextView tvTitle;
    TextView tvText;

    StringLocalizer stringLocalizer;
    PreferredServicePartnerManager preferredServicePartnerManager;

    AlertDialog dialog;

    protected ConfirmDealerScheduleDialog(Context context) {
        super(context);
    }

    final void activateDealerSchedule() {
        preferredServicePartnerManager.setServiceSchedule();
        dialog.dismiss();
    }

    final void cancel() {
        dialog.dismiss();
    }
}
