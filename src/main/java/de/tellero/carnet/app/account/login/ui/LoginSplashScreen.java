package de.tellero.carnet.app.account.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;

/** The splash picture shown while the app starts and while a login connects. */
public class LoginSplashScreen extends RelativeLayout {

    public LoginSplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the splash picture as Glide loads it, or a bundled drawable that is shown as it is.
     */
    public abstract static class SpecialTarget<Z> extends SimpleTarget<Z> {

        public abstract void onDemoModeDrawable(int drawableResId);
    }
}
