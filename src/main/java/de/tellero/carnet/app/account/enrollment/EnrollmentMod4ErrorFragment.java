package de.tellero.carnet.app.account.enrollment;

import android.widget.Button;
import android.widget.TextView;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.events.Main;

import org.greenrobot.eventbus.EventBus;

/** Tells that the VIN belongs to a Mod4 vehicle, which this enrollment does not take. */
public class EnrollmentMod4ErrorFragment extends BaseFragment {
    public static final String TAG = "EnrollmentMod4ErrorFragment";

    TextView tvHeadline;

    TextView tvContent;

    Button btnReenterVin;

    Button btnCancel;

    VehicleEnrollmentManager vehicleEnrollmentManager;

    boolean dialogShow;

    /** Back to the VIN entry, the screen this one was shown over. */
    static void reenterVin() {
        EventBus.getDefault().post(new Main.PopFragmentEvent());
    }
}
