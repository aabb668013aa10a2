package de.tellero.carnet.app.evreza;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.events.UserInvitation;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.manager.internal.BaseTuiFragment;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.ui.model.MobileKeyContactDetail;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import security.device.setup.domain.model.state.TanMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class, shadows = PlayServicesPresent.class)
public class EvreZaConfirmationTest {

    @Test
    public void keyGrantedWithPinAndCanceledOnTheTrustedUiInTheHostEndsThePendingPermissionAndTheNextGrantsThereEachWaitForTheOk() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        rig.grantWithPin();
        rig.answerTui(host, R.id.btnCancel);
        rig.await(EvreZaEvents.TuiCanceled.class);
        assertTrue(rig.manager.isTuiCanceled());
        int ended = 0;
        for (MobileKeyElement key : rig.manager.loadUserView(null, false).getKeyList()) {
            ended += key.getState() == MobileKeyElement.Status.ENDED ? 1 : 0;
        }
        assertEquals(1, ended);

        // the answered trusted UI leaves the host for what follows, so that the next grants there each wait for the OK
        for (int grant = 0; grant < 2; grant++) {
            ShadowLooper.idleMainLooper();
            assertNull(host.get().getSupportFragmentManager().findFragmentByTag(BaseTuiFragment.TAG));
            rig.grantWithPin();
            rig.answerTui(host, R.id.btnOk);
            rig.await(EvreZaEvents.PermissionConfirmedEvent.class);
        }
        host.destroy();
        assertFalse(rig.manager.isTuiCanceled());
    }

    @Test
    public void keyGrantedWithPinInVTanModeIsConfirmedWithTheVehiclesVTan() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;
        MobileKeyContactDetail friend = new MobileKeyContactDetail();
        friend.setEmail(DigitalKeyRig.FRIEND_EMAIL);
        manager.saveContactDetail(friend);
        // the invited e-mail address is mapped to the backend's user
        manager.mapInvitationContact();
        assertTrue(rig.await(UserInvitation.MappingEvent.class).mapping.wasSuccessful());
        assertEquals(DigitalKeyRig.FRIEND_ID, manager.getContactDetail().uuId);

        manager.debugPreferences.featureToggleUseVtan1().put(true);
        manager.appPreferences.useOperationModeVtan1().put(true);
        try {
            assertEquals(TanMethod.VTAN, manager.getOperationMode());
            manager.submitPinIfIdle(DigitalKeyRig.SPIN, true);
            rig.await(EvreZaEvents.CreatePermissionResult.class);
            assertTrue(manager.isVTanAvailable());
            MobileKeyElement pending = manager.loadUserView(null, false).getPermission(manager.getPendingPermissionVinId());
            assertEquals(MobileKeyElement.Status.PENDING, pending.getState());

            manager.confirmVTanAndProceed("wrong", pending, true);
            assertEquals(ConfirmationStatus.ERROR, rig.await(EvreZaEvents.VTanConfirmationFailedEvent.class).status);
            while (manager.isActionBusy()) {
                Thread.sleep(50);
            }
            manager.confirmVTanAndProceed(rig.server.getPermissionVTan(pending.getPermissionId()), pending, true);
            rig.await(EvreZaEvents.VTanConfirmationSuccessfulEvent.class);
            assertEquals(MobileKeyElement.Status.CONFIRMED,
                    manager.loadUserView(null, false).getPermission(pending.getPermissionVinId()).getState());
        } finally {
            manager.debugPreferences.featureToggleUseVtan1().put(false);
            manager.appPreferences.useOperationModeVtan1().put(false);
        }
    }

    @Test
    public void trustedDeviceIsRegisteredConfirmedWithItsVTanAndDeleted() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;

        manager.startDeviceRegistration();
        rig.await(EvreZaEvents.RequestVTanResult.class);
        String vTan = rig.server.getDeviceVTan(manager.getTeeId());
        assertNotNull(vTan);
        assertNotNull(manager.getVtanExpirationDate());
        assertFalse(manager.isDeviceRegistered());

        manager.confirmVTan("wrong");
        assertEquals(ConfirmationStatus.ERROR, rig.await(EvreZaEvents.VTanTestResult.class).status);
        manager.confirmVTan(vTan);
        assertEquals(ConfirmationStatus.SUCCESS, rig.await(EvreZaEvents.VTanTestResult.class).status);
        assertTrue(manager.isDeviceRegistered());

        manager.startDeviceDeletion();
        rig.await(EvreZaEvents.RequestVTanResult.class);
        assertFalse(manager.isDeviceRegistered());
    }
}
