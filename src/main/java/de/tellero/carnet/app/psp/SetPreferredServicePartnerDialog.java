/*
 * Dialog layout asking the user to set a preferred service partner. show wraps this view in a
 * title-less AlertDialog that stays open on outside taps and has a transparent window background.
 * On dismissal it unregisters from DialogManager, stores the do-not-show-again choice for the
 * current vehicle, posts a PSP dialog-dismissed event and restarts the partner manager's flow. A
 * subclass fills the fields before init and show are called.
 */
package de.tellero.carnet.app.psp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import de.tellero.carnet.app.base.ui.CheckboxItemView;
import de.tellero.carnet.app.fod.FodManager;
import de.tellero.carnet.app.main.DialogManager;
import de.tellero.carnet.app.main.DialogManager_;
import de.tellero.carnet.app.main.dialogs.AbstractDialogLayout;
import de.tellero.carnet.app.main.ui.DividerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetPreferredServicePartnerDialog extends AbstractDialogLayout {
    
	CheckboxItemView doNotShowAgainCheckbox;
	
	List<DividerView> dividerList;
	
	PreferredServicePartnerManager preferredServicePartnerManager;
	FodManager fodManager;
	
	AlertDialog dialog;
	
    protected SetPreferredServicePartnerDialog(Context context) {
		super(context);
	}

	/**
	 * Indents every divider; dividerList must be set first.
	 */
	public final void init() {
		for (DividerView divider : dividerList) {
			divider.setIndentDivider(true);
		}
	}
	
	public final void show() {
	    dialog = new AlertDialog.Builder(getContext())
                .setView(this)
                .create();
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCanceledOnTouchOutside(false);
	    // The decor background is cleared only once the dialog shows, and this is skipped when
	    // there is no window.
	    final Window window = dialog.getWindow();
	    if (window != null) {
	        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
	            @Override
	            public void onShow(DialogInterface dialogInterface) {
	                window.getDecorView().setBackgroundResource(android.R.color.transparent);
	                }
	            });
	    }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogManager_.getInstance_(getContext()).unregisterDialog();
                // The checkbox is read on every dismissal, whether through the set button or
                // cancel, so its state is saved either way; doNotShowAgainCheckbox must exist in
                // the layout.
                preferredServicePartnerManager.updatePspSetDialogDoNotAskAgainForCurrentVehicle(doNotShowAgainCheckbox.isChecked());
                EventBus.getDefault().post(new DialogManager.DialogDismissedEvent(DialogManager.DialogType.PSP));
                preferredServicePartnerManager.restartPspShow();
            }
        });
        dialog.show();		
	}

}
