package de.tellero.carnet.app.evreza;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import security.device.setup.domain.model.state.DeviceState;
import security.device.setup.domain.model.state.TanMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class, shadows = PlayServicesPresent.class)
public class EvreZaSetupTest {

    @Test
    public void hardwareFoundAfterThePermissionThenSetupFailsInTheBackgroundTellingTheUserAndSucceedsOnRetryThenTrustletUpdate() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;

        // the app's route after the permission found the simulated SE and TEE and registered the SE for push
        assertTrue(manager.isModeConfigured());
        assertNotNull(manager.getCurrentSecureElementId());
        assertNotNull(manager.getTeeId());
        assertEquals(TanMethod.TUI, manager.getOperationMode());

        rig.checkEligibility();
        assertEquals(EligibilityStatus.ELIGIBLE, manager.getSecureElementStatus().eligibilityStatus);
        assertEquals(EligibilityStatus.ELIGIBLE, manager.getTeeStatus().eligibilityStatus);
        // the check has ended: the device is to be registered with its vTAN before the setup
        assertEquals(DeviceState.DEVICE_CHECK_VTAN_INPUT_REQUIRED, rig.ui.getDeviceCheckState());

        // the trustlet installation fails on the simulated TEE while the app is in the background:
        // the cardlet stands, the setup fails, the system tells the user
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        NotificationManager notifications = (NotificationManager) rig.app.getSystemService(Context.NOTIFICATION_SERVICE);
        rig.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        rig.debugPreferences.hasTeeInstallError().put(true);
        manager.startSetup(null, false, true);
        EvreZaEvents.NotifyUserEvent failure = rig.await(EvreZaEvents.NotifyUserEvent.class);
        assertEquals(R.string.MSG_Short_DKY_SEInstallFailed, failure.msgResId);
        ShadowLooper.idleMainLooper();
        Notification told = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(rig.app.getString(R.string.MSG_Short_DKY_SEInstallFailed),
                told.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(manager.hasSetupError());
        SecureElementStatus se = manager.getSecureElementStatus();
        assertTrue(se.isCardletInstalled && se.isCardletPersonalized);
        assertFalse(manager.getTeeStatus().isTrustletInstalled);

        // back in the foreground, a redeployment after the error completes the setup, told by no system notification
        host.pause().resume();
        rig.debugPreferences.hasTeeInstallError().put(false);
        manager.clearSetupError();
        manager.startSetup(null, true, true);
        rig.await(EvreZaEvents.PUSetupFinishedSucessfully.class);
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(rig.ui.isFullSetupDone());
        TeeStatus tee = manager.getTeeStatus();
        assertTrue(tee.isTrustletInstalled && tee.isTrustletPersonalized);
        assertFalse(manager.hasSetupError());

        // the installed trustlet is checked for an update and updated
        manager.updateTrustlet(false);
        assertTrue(rig.await(EvreZaEvents.UpdatedTrustletEvent.class).success);
        assertEquals(TaUpdateState.SUCCESS, manager.getTaUpdateState());

        // the debug log that the app writes ends with the trustlet's personalization, done
        assertEquals("Debug log: TEE_PERSONALIZE SUCCESS", ShadowLog.getLogsForTag("ModApp").stream().map(item -> item.msg)
                .filter(message -> message.startsWith("Debug log: ")).reduce((earlier, later) -> later).get());
    }
}
