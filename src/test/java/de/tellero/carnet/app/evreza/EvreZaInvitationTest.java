package de.tellero.carnet.app.evreza;

import android.os.Looper;

import app.backend.rest.dynamic.region.BackendRegion;

import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.BaseEvreZaManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaMobileDevice;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.ui.model.EligibilityCheckSource;
import de.tellero.carnet.app.evreza.ui.model.MobileKeyContactDetail;
import de.tellero.carnet.app.evreza.ui.model.SetupType;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.sync.DataSyncRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class)
public class EvreZaInvitationTest {

    @Test
    public void invitationOfThePrimaryUserIsAcceptedByTheInviteeAfterADataSyncAndItsKeyShows() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;
        BaseEvreZaManager_ ui = ui(rig);
        rig.logIn(DigitalKeyRig.OWNER_EMAIL, true);

        // the primary user invites the friend: S-PIN, then OK on the trusted UI
        MobileKeyContactDetail friend = new MobileKeyContactDetail();
        friend.setEmail(DigitalKeyRig.FRIEND_EMAIL);
        manager.saveContactDetail(friend);
        manager.submitPinIfIdle(DigitalKeyRig.SPIN, true);
        rig.await(EvreZaEvents.CreatePermissionResult.class);
        manager.confirmVTanAndProceed(null, null, true);
        rig.await(EvreZaEvents.ShowMockTui.class);
        manager.setCanceled(false);
        String invitation = rig.await(EvreZaEvents.PermissionConfirmedEvent.class).getPermissionVinId();
        assertEquals(invitation, ui.getSentPermissions().get(0).getPermissionVinId());

        // the friend's key view is loaded by the data sync of the digital key
        User invitee = rig.logIn(DigitalKeyRig.FRIEND_EMAIL, false);
        assertTrue(ui.getReceivedPermissions().isEmpty());
        assertTrue(sync().isDataChangedForService(Service.DIGITAL_KEY));
        MobileKeyElement received = ui.getPermission2(invitation);
        assertEquals(MobileKeyElement.Status.CONFIRMED, received.getState());
        assertSame(received, ui.getReceivedPermissions().get(0));
        // the primary user's syncs reach EvreZaManager5 on the main thread before the friend accepts
        shadowOf(Looper.getMainLooper()).idle();

        // accepted on a phone without a secure environment: its setup first, then the key
        ui.openInvitationScreen(received);
        ui.acceptPendingInvitation();
        assertEquals(invitation, rig.await(EvreZaEvents.ShowInvitationSetup.class).getPermissionVinId());
        manager.startEligibilityCheck(new EvreZaMobileDevice(), null, EligibilityCheckSource.SETUP, false,
                SetupType.INVITE_AND_CREATE);
        rig.await(EvreZaEvents.OnlineHardwareTestResult.class);
        manager.startSetup(null, false, true);
        rig.await(EvreZaEvents.EvreZaDataChanged.class);
        ui.acceptPendingInvitation();
        assertTrue(sticky(EvreZaEvents.CompletedEvreZaCreationEvent.class).success);

        MobileKeyElement key = ui.getPermission2(invitation);
        assertEquals(MobileKeyElement.Status.USED, key.getState());
        assertEquals(MobileKeyElement.InstallationStatus.SUCCEEDED, key.getInstallationState());
        assertTrue(ui.isOwnKeyOnThisDevice(key));
        assertTrue(ui.hasInstalledKey());
        assertFalse(ui.isAcceptInProgress());
        // the same sync loaded the key history
        List<EvreZaActivity> history = invitee.getEvreZaHistory().getActivityList();
        EvreZaActivity installed = history.get(history.size() - 1);
        assertEquals(EvreZaActivity.ActivityType.MK_INSTALLED, installed.getActivityType());
        assertEquals(invitation, installed.getPermissionVinId());
    }

    @Test
    public void keysThatCanNotBeLoadedFailTheSyncAndTheLastOnesStayMarkedOutdated() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        User owner = rig.logIn(DigitalKeyRig.OWNER_EMAIL, true);
        MobileKeyContactDetail friend = new MobileKeyContactDetail();
        friend.setEmail(DigitalKeyRig.FRIEND_EMAIL);
        rig.manager.saveContactDetail(friend);
        rig.manager.submitPinIfIdle(DigitalKeyRig.SPIN, true);
        rig.await(EvreZaEvents.CreatePermissionResult.class);
        assertTrue(sync().isDataChangedForService(Service.DIGITAL_KEY));
        UserView loaded = owner.getEvreZaPermissions();
        assertFalse(loaded.getKeyList().isEmpty());

        // the vehicle is now served by a backend region whose key backend answers an error
        owner.getActiveVehicleMetadata().setBackendRegion(new BackendRegion(rig.server.getBaseUrl() + "elsewhere"));
        DataChangedEvent failed = sync();
        assertTrue(failed.isFailedServiceUpdate(Service.DIGITAL_KEY));
        assertFalse(failed.isDataChangedForService(Service.DIGITAL_KEY));
        assertSame(loaded, owner.getEvreZaPermissions());
        assertTrue(loaded.isOutdated());
        assertTrue(rig.manager.hasEvreZaPermissions());
    }

    /** The UI manager of the digital key, on the session's account. */
    private static BaseEvreZaManager_ ui(DigitalKeyRig rig) {
        BaseEvreZaManager_ ui = BaseEvreZaManager_.getInstance(rig.app);
        ui.userRepository = new AccountManager(null, null, null, session(), null);
        return ui;
    }

    private static SessionContext session() {
        return Injector.INSTANCE.getAppComponent().getSessionContext(RuntimeEnvironment.getApplication());
    }

    private static DataChangedEvent sync() {
        return DataSyncManager_.getInstance_(RuntimeEnvironment.getApplication())
                .synchronizeData(DataSyncRequest.forServices(Service.DIGITAL_KEY));
    }

    /** Runs the main thread's handlers (EvreZaManager5 gets the syncs there) until the sticky event is posted. */
    private static <T> T sticky(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (EventBus.getDefault().getStickyEvent(type) == null) {
            assertTrue("no " + type.getSimpleName(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return EventBus.getDefault().removeStickyEvent(type);
    }
}
