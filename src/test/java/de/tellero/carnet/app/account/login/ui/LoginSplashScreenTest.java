package de.tellero.carnet.app.account.login.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.login.AutoLoginAccountFragment;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.utils.Configuration_;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.renderservice.RenderServiceServer;

import static org.junit.Assert.assertEquals;

/**
 * The vehicle's picture from the render service on the login splash: a user who logged in and
 * picked a vehicle starts the app again, and the auto-login's splash shows that vehicle's picture.
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class LoginSplashScreenTest {
    private static final String EMAIL = "anna@example.org";
    private static final String VIN = "WVWZZZ1KZAW000001";

    /** The VW profile login runs; see AppStart. */
    @BeforeClass
    public static void vwProfileStage() {
        System.setProperty("stage.mod3.local", "false");
    }

    @Test
    public void theAutoLoginSplashShowsThePictureOfTheUsersVehicle() throws Exception {
        StandInLogin standIns = new StandInLogin();
        standIns.signIn.addUser(EMAIL, StandInLogin.PASSWORD, "p1");
        standIns.profiles.putVwProfile("{\"id\":\"p1\",\"email\":\"" + EMAIL + "\",\"firstName\":\"Anna\",\"lastName\":\"Berg\",\"countryOfResidence\":\"DE\",\"mbbUserId\":\"mbb-1\","
                + "\"accountStatus\":\"ACTIVE\",\"vehicles\":[{\"vin\":\"" + VIN + "\"}]}");
        RenderServiceServer render = new RenderServiceServer(0);
        System.setProperty("port.renderservice", String.valueOf(render.getPort()));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        render.putPicture(VIN, "front", "right", png.toByteArray());
        render.start();
        Application app = RuntimeEnvironment.getApplication();
        // the user logged in and picked the vehicle
        AccountManager accountManager = AccountManagerFactory.getInstance(app);
        String code = (String) standIns.signIn.signIn(EMAIL, StandInLogin.PASSWORD, StandInLogin.CLIENT_ID, null).get("code");
        accountManager.login(new AuthorizationCodeCredentials(code), Configuration_.getInstance_(app).getCurrentStage(), null);
        LoginManager_.getInstance_(app).finishLoginProcess(accountManager.getCurrentUser().getVehicleMetadataForVin(VIN), false);
        EventBus.getDefault().removeAllStickyEvents();

        // the app starts again and logs the user in to the vehicle
        app.onCreate();
        SplashScreenActivity_ host = AppHost.start().get();
        List<View> splashes = new ArrayList<>();
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof AutoLoginAccountFragment) {
                    splashes.add(view);
                }
            }
        }, false);
        host.findViewById(R.id.btnAccept).performClick();
        Bitmap shown = null;
        for (int i = 0; i < 400 && shown == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ViewGroup splash = splashes.isEmpty() ? null : (ViewGroup) splashes.get(0);
            if (splash != null && splash.getChildAt(splash.getChildCount() - 1) instanceof ImageView) {
                shown = ((BitmapDrawable) ((ImageView) splash.getChildAt(splash.getChildCount() - 1)).getDrawable()).getBitmap();
            }
        }
        assertEquals(8, shown.getWidth());
        assertEquals(4, shown.getHeight());
        standIns.stop();
        render.stop();
    }
}
