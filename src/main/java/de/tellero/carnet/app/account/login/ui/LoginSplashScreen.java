package de.tellero.carnet.app.account.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

/** The splash picture shown while the app starts and while a login connects. */
public class LoginSplashScreen extends RelativeLayout {

    public LoginSplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows that the login connects; with progress, that it is under way. */
    public void setConnectingState(boolean inProgress) {
        setVisibility(VISIBLE);
    }

    /** Shows that the data of the vehicle the login goes on with are loading. */
    public void setDataLoadingState(VehicleMetadata vehicle) {
        setVisibility(VISIBLE);
    }

    /**
     * Takes the splash picture as Glide loads it, or a bundled drawable that is shown as it is.
     */
    public abstract static class SpecialTarget<Z> extends SimpleTarget<Z> {

        public abstract void onDemoModeDrawable(int drawableResId);
    }
}
