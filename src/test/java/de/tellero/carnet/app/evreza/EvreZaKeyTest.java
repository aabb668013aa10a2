package de.tellero.carnet.app.evreza;


import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.BaseEvreZaManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.ui.model.HistoryItem;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.sync.DataChangedEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class)
public class EvreZaKeyTest {

    @Test
    public void keysCreatedForTheVehicleRevokedRenamedAndExtendedShowInTheGroupedSortedHistory() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;

        MobileKeyElement first = createKey(rig);
        assertEquals(MobileKeyElement.InstallationStatus.SUCCEEDED, first.getInstallationState());
        assertEquals(manager.getCurrentSecureElementId(), first.getSecureElementId());
        // the user's own key installed for the vehicle is the one the key actions start from
        assertEquals(first.getPermissionId(), manager.userInteraction.getLatestInstalledKey().getPermissionId());

        manager.startRevoke(first);
        finish(rig);
        // the key view as the sync after the revoke loaded it
        MobileKeyElement revoked = find(manager.sessionContext.getCurrentUser().getEvreZaPermissions(),
                first.getPermissionId());
        assertEquals(MobileKeyElement.Status.ENDED, revoked.getState());
        assertEquals(MobileKeyElement.RemovalStatus.IN_REMOVAL, revoked.getRemovalState());

        MobileKeyElement second = createKey(rig);
        manager.startRevoke(second);
        finish(rig);
        MobileKeyElement current = createKey(rig);
        manager.startRename(current, "Weekend");
        finish(rig);
        manager.startActivation(find(manager.loadUserView(null, false), current.getPermissionId()));
        finish(rig);
        assertEquals("Weekend", find(manager.loadUserView(null, false), current.getPermissionId()).getAlias());

        EvreZaActivityList history = manager.loadKeyHistory(null, false);
        assertFalse(history.hasError());
        // the app keeps the loaded history with the user; its UI manager groups and sorts it
        BaseEvreZaManager_ ui = rig.ui;
        ui.userRepository.saveEvreZaHistory(history);
        ui.sortHistory();
        rig.await(EvreZaEvents.HistorySortedEvent.class);

        assertTrue(ui.isSortedHistory());
        List<HistoryItem> active = ui.getActiveHistoryItems();
        assertEquals(1, active.size());
        assertEquals(rig.app.getString(R.string.DKY_Label_MyKey), active.get(0).title);
        assertEquals(current.getPermissionVinId(), active.get(0).activities.get(0).getPermissionVinId());
        List<HistoryItem> inactive = ui.getInactiveHistoryItems();
        assertEquals(2, inactive.size());
        // newest first, each with its activities newest first
        assertTrue(inactive.get(0).timestamp.isAfter(inactive.get(1).timestamp));
        assertEquals(first.getPermissionVinId(), inactive.get(1).activities.get(0).getPermissionVinId());
        assertEquals(EvreZaActivity.ActivityType.MK_DELETED, inactive.get(1).activities.get(0).getActivityType());
        assertEquals(EvreZaActivity.ActivityType.MK_INSTALLED, inactive.get(1).activities.get(1).getActivityType());
        assertEquals(EvreZaActivity.ActivityType.MK_EXTENDED, active.get(0).activities.get(0).getActivityType());
        assertTrue(ui.getSharedActiveHistoryItems().isEmpty());
    }

    /** Creates a key for the vehicle on the simulated secure element and returns it as the backend lists it. */
    private static MobileKeyElement createKey(DigitalKeyRig rig) throws InterruptedException {
        rig.manager.startCreateKey(DigitalKeyRig.OWNER_EMAIL, DigitalKeyRig.VIN);
        rig.await(DataChangedEvent.class);
        MobileKeyElement created = null;
        for (MobileKeyElement key : rig.manager.loadUserView(null, false).getKeyList()) {
            if (key.getState() == MobileKeyElement.Status.USED) {
                created = key;
            }
        }
        assertNotNull(created);
        return created;
    }

    /** Waits for the key action to sync the data and end. */
    private static void finish(DigitalKeyRig rig) throws InterruptedException {
        rig.await(DataChangedEvent.class);
        // the manager takes the next key action once it has finished this one
        while (rig.manager.isActionBusy()) {
            Thread.sleep(50);
        }
    }

    private static MobileKeyElement find(UserView view, String permissionId) {
        for (MobileKeyElement key : view.getKeyList()) {
            if (key.getPermissionId().equals(permissionId)) {
                return key;
            }
        }
        throw new AssertionError("no permission " + permissionId);
    }
}
