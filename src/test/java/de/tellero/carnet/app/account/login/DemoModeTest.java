package de.tellero.carnet.app.account.login;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.renderservice.ImageManager_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The demo, offered by the login screen in the app's host: entered with its toolbar, left by back, entered again and a demo vehicle picked. */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class DemoModeTest {

    @Test
    public void theLoginScreenOffersTheDemoAndAPickEndsTheLoginInDemoMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SplashScreenActivity_ host = AppHost.start().get();
        host.findViewById(R.id.btnAccept).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Demonstrator demonstrator = Demonstrator_.getInstance_(context);
        TextView title = host.findViewById(R.id.toolbarTitle);

        host.findViewById(R.id.btnDemo).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(demonstrator.isInDemoMode());
        // the demo's own title and arrow; back leaves it for the login screen
        assertEquals(context.getString(R.string.Login_Label_DemoVehicleSelection), title.getText().toString());
        assertTrue(host.findViewById(R.id.toolbarBack).isShown());
        host.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(host.isFinishing());
        assertFalse(demonstrator.isInDemoMode());
        assertNull(host.findViewById(R.id.garageContainer));
        assertEquals(context.getString(R.string.Login_Title), title.getText().toString());

        host.findViewById(R.id.btnDemo).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup garage = host.findViewById(R.id.garageContainer);
        List<String> modelCodes = ImageManager_.getInstance_(context).getDemoModelCodes();
        assertEquals(modelCodes.size(), garage.getChildCount());
        ImageView first = (ImageView) garage.getChildAt(0);
        // the demo overview shows the model's bundled image at once
        assertEquals(R.drawable.car_default_vehicle_30, shadowOf(first.getDrawable()).getCreatedFromResId());
        first.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(demonstrator.isInDemoMode());
        assertEquals(modelCodes.get(0), LoginManager_.getInstance_(context).currentVehicleForLogin.getCarportData().getModelCode());
    }
}
