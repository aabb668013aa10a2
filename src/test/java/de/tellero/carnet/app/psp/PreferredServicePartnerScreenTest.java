package de.tellero.carnet.app.psp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.features.DealerFeature;
import de.tellero.carnet.app.base.features.Feature;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static de.tellero.carnet.app.psp.PspTestSession.VIN;
import static de.tellero.carnet.app.psp.PspTestSession.await;
import static de.tellero.carnet.app.psp.PspTestSession.partners;
import static de.tellero.carnet.app.psp.PspTestSession.profiles;
import static org.junit.Assert.assertEquals;

/** The service partner screen in the app's host, for a vehicle whose partner is stored at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class PreferredServicePartnerScreenTest {

    @BeforeClass
    public static void startServers() throws Exception {
        PspTestSession.startServers();
        partners.addPartner("DEU01234", "Autohaus Nord", "Hauptstr. 1", "20095", "Hamburg", "DE", 53.55, 10.0);
        profiles.putWeProfile("p1", "{\"email\":\"anna@example.org\",\"accountStatus\":\"ACTIVE\"}",
                "{\"firstName\":\"Anna\",\"countryOfResidence\":\"DE\",\"preferredContactChannel\":\"EMAIL\","
                        + "\"preferredServicePartners\":{\"" + VIN + "\":{\"brand\":\"VOLKSWAGEN_BRAND:S\","
                        + "\"countryCode\":\"DE\",\"partnerId\":\"01234\"}}}",
                "{\"mbbUserId\":\"mbb-1\",\"spinDefined\":true}");
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + partners.getPort()
                + "/v1/users/p1/vehicles/" + VIN + "/psp").openConnection();
        put.setRequestMethod("PUT");
        put.setRequestProperty("Authorization", "Bearer t");
        put.setDoOutput(true);
        put.getOutputStream().write("{\"id\":\"DEU01234\",\"preferredContactChannel\":\"email\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, put.getResponseCode());
    }

    @AfterClass
    public static void stopServers() {
        PspTestSession.stopServers();
    }

    private static String secondLine(View row) {
        return ((TextView) row.findViewById(R.id.textLine2)).getText().toString();
    }

    /** The stand-in's scheduling state of the vehicle: on with an OTV configuration, off when deactivated. */
    private static boolean scheduling(boolean on) {
        return partners.hasOtvConfiguration(VIN) == on && partners.isSchedulingDeactivated(VIN) != on;
    }

    private static Switch toggle(View row) {
        return (Switch) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(2);
    }

    @Test
    public void theOverviewShowsThePartnerAndItsContactAndTheSchedulingIsSwitchedByThePopUpsAndTheToggle()
            throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SessionContext session = PspTestSession.logIn(context);
        PreferredServicePartnerManager_ manager = PreferredServicePartnerManager_.getInstance_(context);
        // the start loads the stored partner; without an OTV configuration the scheduling is off
        manager.loadPreferredServicePartnerById(null);
        await(() -> manager.hasValidServicePartner() && scheduling(false));

        ActivityController<SplashScreenActivity_> host = AppHost.start();
        EventBus.getDefault().post(new Main.ShowFragmentEvent(PreferredServicePartnerMainFragment_.builder().build(),
                PreferredServicePartnerMainFragment.TAG));
        ShadowLooper.idleMainLooper();
        SplashScreenActivity_ activity = host.get();
        assertEquals(context.getString(R.string.VP_Headline_PSP), ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("Autohaus Nord", secondLine(activity.findViewById(R.id.itemPreferredServicePartner)));
        assertEquals(context.getString(R.string.PSP_Contact_Option_Mail), secondLine(activity.findViewById(R.id.itemContactChannel)));
        Switch toggle = toggle(activity.findViewById(R.id.cbSTP));
        assertEquals(false, toggle.isChecked());

        // the pop-up offers the automatic scheduling; activating it switches it on at the stand-in
        manager.showSetPspDialogIfRequired(activity);
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDialogSetPsp).performClick();
        await(() -> scheduling(true) && toggle.isChecked());

        toggle.performClick();
        await(() -> scheduling(false) && !toggle.isChecked());
        toggle.performClick();
        await(() -> scheduling(true) && toggle.isChecked());
        toggle.performClick();
        await(() -> scheduling(false) && !toggle.isChecked());

        // the dealer's scheduling disabled for the vehicle: its pop-up switches it on again
        session.getCurrentVehicle().getMetadata().setFeatureDealer(
                new DealerFeature(Feature.State.DISABLED, null, ServiceDisabledReason.UNKNOWN));
        manager.showDealerScheduleDialogIfRequired(activity);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDialogActivateDealerSchedule).performClick();
        await(() -> scheduling(true) && toggle.isChecked());

        // the toolbar's back arrow leaves the screen
        activity.findViewById(R.id.toolbarBack).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(PreferredServicePartnerMainFragment.TAG));
        host.destroy();
    }
}
