package de.tellero.carnet.app.account.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The splash picture shown while the app starts and while a login connects. */
public class LoginSplashScreen extends RelativeLayout {

    public LoginSplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
