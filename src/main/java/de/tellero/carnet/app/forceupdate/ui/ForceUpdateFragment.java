/*
 * Holds the update screen's fields and the logic that stores the dismissal count. Its subclass
 * ForceUpdateFragment_ binds the views and fills them. updateToolbar posts a toolbar setup with
 * the screen title and a cancel button that sends Main.CloseUpdateEvent, which ForceUpdateActivity
 * handles.
 */
package de.tellero.carnet.app.forceupdate.ui;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;

public class ForceUpdateFragment extends BaseFragment {


    public final static String TAG = "ForceUpdateFragment";

    /**
     * Dismissals allowed before "dontAskMeAgain" is set; both here and in the activity the check
     * is a strict greater-than, so a count of 3 sets it.
     */
    public final static Integer LIMIT_ATTEMPTS = Integer.valueOf(2);

    ForceUpdateActivity.TYPE_UPDATE type_update;

    TextView tvNewVersionTitle;

    TextView tvMessageUpdate;

    TextView btnUpdateNow;

    Button btnRemindMeLater;

    /**
     * In-memory copy of the stored count, loaded when the view is bound.
     */
    int numAttempts = 0;

    AppPreferences_ preferences;


    @Override
    public void updateToolbar() {
        ToolbarEvent.ConfigureToolbarElementsEvent actions = new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.ForceUpdate_Main_Header))
                .showCancelButton(new Main.CloseUpdateEvent());
        EventBus.getDefault().post(actions);
    }

    /**
     * Stores the count first and then derives the flag from it; passing 0 also clears the flag, so
     * the recommended prompt can appear again.
     */
    final void saveNumAttempts(int attempt) {
        preferences.getSharedPreferences().edit().putInt("numAttempsUpdate",attempt).apply();
        Log.d("l>", "Prefrences " + preferences.getSharedPreferences().getInt("numAttempsUpdate",8));

        if (attempt > LIMIT_ATTEMPTS) {
            preferences.getSharedPreferences().edit().putBoolean("dontAskMeAgain",true).apply();
        } else {
            preferences.getSharedPreferences().edit().putBoolean("dontAskMeAgain",false).apply();
        }
    }



    @Override
    public void onResume() {
        // The toolbar is configured before the superclass resume runs.
        updateToolbar();
        super.onResume();
    }
}
