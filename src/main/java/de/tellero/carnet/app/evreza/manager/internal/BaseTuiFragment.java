package de.tellero.carnet.app.evreza.manager.internal;

import android.widget.Button;

import de.tellero.carnet.app.account.permissions.PermissionBaseFragment;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;

import common.annotation.marker.Generated;

import org.greenrobot.eventbus.EventBus;

@Generated
public class BaseTuiFragment extends PermissionBaseFragment {
    public static final String TAG = "eDtCF";

    public Button cancelButton;
    public Button okButton;

    public EvreZaManager3 resultListener;

    private boolean showMainOnResume;

    public void cancelTui() {
        disableButtons();
        resultListener.setCanceled(true);
    }

    @Override
    public boolean isInProgressState() {
        return false;
    }

    @Override
    public boolean handleBackPress() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showMainOnResume) {
            showMainOnResume = false;
            getView().post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EvreZaEvents.ShowMainScreen());
                }
            });
        }
    }

    private void disableButtons() {
        cancelButton.setEnabled(false);
        okButton.setEnabled(false);
    }

    public void confirmTui() {
        disableButtons();
        resultListener.setCanceled(false);
    }

    @Override
    public void onPause() {
        // leaving the screen counts as a cancel
        cancelTui();
        showMainOnResume = true;
        super.onPause();
    }
}
