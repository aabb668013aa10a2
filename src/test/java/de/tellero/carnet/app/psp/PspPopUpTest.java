package de.tellero.carnet.app.psp;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import de.tellero.carnet.app.main.DialogManager_;
import de.tellero.carnet.app.start.DeviceRunner;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pop-up rule of the set-partner dialog, in a zone whose name Date.parse doesn't know. */
@RunWith(DeviceRunner.class)
public class PspPopUpTest {
    private TimeZone zone;

    @BeforeClass
    public static void startServers() throws Exception {
        PspTestSession.startServers();
    }

    @AfterClass
    public static void stopServers() {
        PspTestSession.stopServers();
    }

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theSetPartnerDialogShowsOnceWhenDueAndNotAgainBeforeTheNextTime() {
        PspTestSession.logIn(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreferredServicePartnerManager_ manager = PreferredServicePartnerManager_.getInstance_(activity);

        manager.showSetPspDialogIfRequired(activity);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(DialogManager_.getInstance_(activity).hasActiveDialog());

        ((Dialog) ShadowDialog.getLatestDialog()).dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(DialogManager_.getInstance_(activity).hasActiveDialog());
        // the next login within the week
        manager.notifyUserLoggedIn();
        manager.showSetPspDialogIfRequired(activity);
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
