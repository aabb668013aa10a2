/*
 * Shows the confirmation after the user's data is deleted. It sets the toolbar to a back arrow
 * plus the account info title, and it reacts to the arrow's click event by asking the account
 * manager to go back. The views and the account manager are set from outside this class.
 */
package de.tellero.carnet.app.account.deletedata;

import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteDataSuccessFragment extends BaseFragment {

    public static final String TAG = "DeleteDataSuccessFragment";

    TextView tvHeadline;

    TextView tvContent;

    Button btnSeatId;

    AccountManager accountManager;

    @Override
    public boolean handleBackPress() {
        // Reports every back press as handled, so the toolbar arrow event below is the way to
        // leave this screen.
        return true;
    }

    @Override
    public void updateToolbar() {

        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showArrowBackButton()
                .showTitle(getString(R.string.Account_Header_Infos)));
    }

    /** The view build registers this screen on the EventBus; it leaves with the view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and only while this fragment is registered on the default
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarEvent.BackArrowClickEvent event) {
        accountManager.navigateBack();
    }
}
