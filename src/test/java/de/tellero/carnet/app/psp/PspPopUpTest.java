package de.tellero.carnet.app.psp;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.main.DialogManager_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.SessionContext;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The set-partner pop-up shows once a while after a first login, its partner screen left by the toolbar's arrow, and not after the next login
 * within the week, in a zone whose name Date.parse doesn't know; the next login's session holds the user's vehicle metadata.
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class PspPopUpTest {
    private static TimeZone zone;

    @BeforeClass
    public static void startServers() throws Exception {
        PspTestSession.startServers();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @AfterClass
    public static void stopServers() {
        PspTestSession.stopServers();
        TimeZone.setDefault(zone);
    }

    @Test
    public void theSetPartnerPopUpShowsAfterALoginAndNotAfterTheNextWithinTheWeek() throws Exception {
        ActivityController<SplashScreenActivity_> host = PspTestSession.firstLogIn();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDialogSetPsp).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(DialogManager_.getInstance_(host.get()).hasActiveDialog());
        // the partner screen it opens is left by the toolbar's arrow
        FragmentManager screens = host.get().getSupportFragmentManager();
        assertNotNull(screens.findFragmentByTag(PreferredServicePartnerMainFragment.TAG));
        host.get().findViewById(R.id.toolbarBack).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(screens.findFragmentByTag(PreferredServicePartnerMainFragment.TAG));
        host.destroy();

        host = PspTestSession.logIn();
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        SessionContext session = Injector.INSTANCE.getAppComponent().getSessionContext(host.get());
        assertSame(session.getCurrentUser().getActiveVehicleMetadata(), session.getCurrentVehicle().getMetadata());
        host.destroy();
    }
}
