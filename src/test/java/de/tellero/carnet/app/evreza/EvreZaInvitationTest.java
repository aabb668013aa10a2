package de.tellero.carnet.app.evreza;

import com.seat.connectedcar.mod2connectapp.R;

import app.backend.rest.dynamic.region.BackendRegion;

import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.BaseEvreZaManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.AppHost;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class, shadows = PlayServicesPresent.class)
public class EvreZaInvitationTest {

    @Test
    public void primaryUserSetsUpTheKeyGrantsItWithPinAndTrustedUiTheInviteeAcceptsItAndThePrimaryUsersSyncShowsItUsed() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        ActivityController<SplashScreenActivity_> host = AppHost.start();
        EvreZaManager3 manager = rig.manager;
        BaseEvreZaManager_ ui = rig.ui;

        // the primary user sets up the phone; the app's UI manager takes the finished setup
        rig.checkEligibility();
        manager.startSetup(null, false, true);
        rig.await(EvreZaEvents.PUSetupFinishedSucessfully.class);
        ShadowLooper.idleMainLooper();
        assertTrue(ui.isFullSetupDone());

        // and grants the friend a key, as the vehicle's digital key service offers; leaving the screen right after the trusted UI's OK does not cancel it
        assertTrue(ui.isGrantPermissionAvailable());
        rig.grantWithPin();
        rig.answerTui(host, R.id.btnOk);
        host.pause().stop().destroy();
        String invitation = rig.await(EvreZaEvents.PermissionConfirmedEvent.class).permissionVinId;
        assertFalse(manager.isTuiCanceled());
        MobileKeyElement sent = ui.getSentPermissions().get(0);
        assertEquals(invitation, sent.getPermissionVinId());
        assertEquals(DigitalKeyRig.FRIEND_EMAIL, sent.getMkNutzerUserName());

        // the friend logs in on this phone: the data sync of the digital key brings the invitation
        User invitee = rig.logIn(DigitalKeyRig.FRIEND_ID, DigitalKeyRig.FRIEND_EMAIL);
        // before it, the friend's history holds no activities
        assertTrue(ui.hasNoKnownActivities());
        assertTrue(rig.sync().isDataChangedForService(Service.DIGITAL_KEY));
        MobileKeyElement received = ui.getReceivedPermissions().get(0);
        assertEquals(invitation, received.getPermissionVinId());
        assertEquals(MobileKeyElement.Status.CONFIRMED, received.getState());
        assertEquals(1, ui.countActiveKeys());
        assertFalse(ui.isGrantPermissionAvailable());
        ShadowLooper.idleMainLooper();

        // accepted: the UI manager carries it on through each data sync until the key is installed
        ui.openInvitationScreen(received);
        ui.acceptPendingInvitation();
        assertTrue(sticky(EvreZaEvents.CompletedEvreZaCreationEvent.class).success);
        MobileKeyElement key = ui.getPermission(invitation);
        assertEquals(MobileKeyElement.Status.USED, key.getState());
        assertEquals(MobileKeyElement.InstallationStatus.SUCCEEDED, key.getInstallationState());
        assertTrue(ui.isOwnKeyOnThisDevice(key) && ui.hasInstalledKey());
        assertFalse(ui.isAcceptInProgress());
        List<EvreZaActivity> history = invitee.getEvreZaHistory().getActivityList();
        EvreZaActivity installed = history.get(history.size() - 1);
        assertEquals(EvreZaActivity.ActivityType.MK_INSTALLED, installed.getActivityType());
        assertEquals(invitation, installed.getPermissionVinId());

        // the primary user's next sync tells of the key in use
        rig.logIn(DigitalKeyRig.OWNER_ID, DigitalKeyRig.OWNER_EMAIL);
        assertTrue(rig.sync().isDataChangedForService(Service.DIGITAL_KEY));
        MobileKeyElement shared = ui.getSharedKeyPermissions().get(0);
        assertEquals(invitation, shared.getPermissionVinId());
        assertEquals(MobileKeyElement.Status.USED, shared.getState());

        // keys that can't be loaded (the vehicle's backend region answers an error) fail the sync; the last ones stay, outdated
        User owner = ui.userRepository.getUser();
        UserView loaded = owner.getEvreZaPermissions();
        owner.getActiveVehicleMetadata().setBackendRegion(new BackendRegion(rig.server.getBaseUrl() + "elsewhere"));
        DataChangedEvent failed = rig.sync();
        assertTrue(failed.isFailedServiceUpdate(Service.DIGITAL_KEY) && !failed.isDataChangedForService(Service.DIGITAL_KEY));
        assertSame(loaded, owner.getEvreZaPermissions());
        assertTrue(loaded.isOutdated() && manager.hasEvreZaPermissions());
    }

    /** Runs the main thread's handlers (the UI manager gets the syncs there) until the sticky event is posted. */
    private static <T> T sticky(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (EventBus.getDefault().getStickyEvent(type) == null) {
            assertTrue("no " + type.getSimpleName(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return EventBus.getDefault().removeStickyEvent(type);
    }
}
