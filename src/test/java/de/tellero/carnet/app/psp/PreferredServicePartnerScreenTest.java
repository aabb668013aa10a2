package de.tellero.carnet.app.psp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static de.tellero.carnet.app.psp.PspTestSession.VIN;
import static de.tellero.carnet.app.psp.PspTestSession.await;
import static de.tellero.carnet.app.psp.PspTestSession.partners;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service partner screen in the app's host, from the set-partner pop-up to the partner's deletion. */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class PreferredServicePartnerScreenTest {
    private static SplashScreenActivity_ activity;

    @BeforeClass
    public static void startServers() throws Exception {
        PspTestSession.startServers();
        partners.addPartner("DEU01234", "Autohaus Nord", "Hauptstr. 1", "20095", "Hamburg", "DE", 53.55, 10.0);
        partners.addPartner("DEU04711", "Autohaus Süd", "Ringstr. 5", "80331", "München", "DE", 48.14, 11.58);
    }

    @AfterClass
    public static void stopServers() {
        PspTestSession.stopServers();
    }

    private static void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The second line of the row as it is seen: nothing while it is hidden. */
    private static String secondLine(int row) {
        TextView line = activity.findViewById(row).findViewById(R.id.textLine2);
        return line.isShown() ? line.getText().toString() : "";
    }

    /** The phone is at the position when the user taps the map's "my location" button. */
    private static void searchAround(double latitude, double longitude, String found) throws Exception {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        click(R.id.btnMapMyLocation);
        ViewGroup list = activity.findViewById(R.id.servicePartnerList);
        await(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0)).getText().toString().equals(found));
    }

    /** The stand-in's scheduling state of the vehicle: on with an OTV configuration, off when deactivated. */
    private static boolean scheduling(boolean on) {
        return partners.hasOtvConfiguration(VIN) == on && partners.isSchedulingDeactivated(VIN) != on;
    }

    @Test
    public void aPartnerIsSetFromThePopUpAfterTheLoginWithItsContactChangedAndDeleted() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<SplashScreenActivity_> host = PspTestSession.logIn();
        activity = host.get();

        // a while after the login the set-partner pop-up opens the screen on its contact page; with e-mail chosen the search follows
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDialogSetPsp).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.VP_Menuitem_Contact), ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        click(R.id.btnContactMail);
        searchAround(53.5, 10.0, "Autohaus Nord");
        searchAround(48.1, 11.6, "Autohaus Süd");
        ((ViewGroup) activity.findViewById(R.id.servicePartnerList)).getChildAt(0).performClick();
        await(() -> "DEU04711".equals(partners.getStoredPartner("p1", VIN)) && secondLine(R.id.itemPreferredServicePartner).equals("Autohaus Süd"));
        assertEquals("email", partners.getContactChannel("p1", VIN));
        assertEquals(context.getString(R.string.VP_Headline_PSP), ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(context.getString(R.string.VP_PSP_Set_Your_Preferences), ((TextView) activity.findViewById(R.id.tvSetYourPreferences)).getText().toString());

        // the contact row opens the contact page; the partner is stored again with the phone
        click(R.id.itemContactChannel);
        click(R.id.btnContactPhone);
        await(() -> "phone".equals(partners.getContactChannel("p1", VIN))
                && secondLine(R.id.itemContactChannel).equals(context.getString(R.string.PSP_Contact_Option_Phone)));

        // the automatic scheduling: on and off by the toggle
        Switch toggle = (Switch) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.cbSTP)).getChildAt(0)).getChildAt(2);
        toggle.performClick();
        await(() -> scheduling(true) && toggle.isChecked());
        toggle.performClick();
        await(() -> scheduling(false) && !toggle.isChecked());

        // deleted from the contact page: gone from the overview and from the partner backend
        click(R.id.itemContactChannel);
        click(R.id.btnDeleteServicePartner);
        await(() -> partners.getStoredPartner("p1", VIN) == null && secondLine(R.id.itemPreferredServicePartner).isEmpty()
                && !AccountManagerFactory.getInstance(context).getCurrentUser().getUserProfile().isPreferredServicePartnerSet(VIN));

        // the toolbar's back arrow leaves the screen
        click(R.id.toolbarBack);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(PreferredServicePartnerMainFragment.TAG));
        host.destroy();
    }
}
