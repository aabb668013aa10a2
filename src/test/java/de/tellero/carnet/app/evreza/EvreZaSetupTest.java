package de.tellero.carnet.app.evreza;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaMobileDevice;
import de.tellero.carnet.app.evreza.ui.model.EligibilityCheckSource;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;
import de.tellero.carnet.app.evreza.ui.model.SetupType;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.start.DeviceRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import security.device.setup.domain.model.state.TanMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class)
public class EvreZaSetupTest {

    @Test
    public void initAtStartThenEligibilityThenSetupFailsOnTrustletInstallErrorAndSucceedsOnRetryThenTrustletUpdate() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        EvreZaManager3 manager = rig.manager;

        // the start found the simulated SE and TEE and registered the SE for push
        assertTrue(manager.isModeConfigured());
        assertNotNull(manager.getCurrentSecureElementId());
        assertNotNull(manager.getTeeId());
        assertEquals(TanMethod.TUI, manager.getOperationMode());

        manager.startEligibilityCheck(new EvreZaMobileDevice(), null, EligibilityCheckSource.SETUP, false,
                SetupType.INVITE_AND_CREATE);
        rig.await(EvreZaEvents.OnlineHardwareTestResult.class);
        assertEquals(EligibilityStatus.ELIGIBLE, manager.getSecureElementStatus().eligibilityStatus);
        assertEquals(EligibilityStatus.ELIGIBLE, manager.getTeeStatus().eligibilityStatus);

        // the trustlet installation fails on the simulated TEE: the cardlet stands, the setup fails
        rig.debugPreferences.hasTeeInstallError().put(true);
        manager.startSetup(null, false, true);
        EvreZaEvents.NotifyUserEvent failure = rig.await(EvreZaEvents.NotifyUserEvent.class);
        assertEquals(R.string.MSG_Short_DKY_SEInstallFailed, failure.msgResId);
        assertTrue(manager.hasSetupError());
        SecureElementStatus se = manager.getSecureElementStatus();
        assertTrue(se.isCardletInstalled && se.isCardletPersonalized);
        assertFalse(manager.getTeeStatus().isTrustletInstalled);

        // a redeployment after the error completes the setup
        rig.debugPreferences.hasTeeInstallError().put(false);
        manager.clearSetupError();
        manager.startSetup(null, true, true);
        rig.await(EvreZaEvents.PUSetupFinishedSucessfully.class);
        TeeStatus tee = manager.getTeeStatus();
        assertTrue(tee.isTrustletInstalled && tee.isTrustletPersonalized);
        assertFalse(manager.hasSetupError());

        // the installed trustlet is checked for an update and updated
        manager.updateTrustlet(false);
        assertTrue(rig.await(EvreZaEvents.UpdatedTrustletEvent.class).isSuccess());
        assertEquals(TaUpdateState.SUCCESS, manager.getTaUpdateState());

        List<LogObjectData> log = Injector.INSTANCE.getAppComponent().getDebugLogManager().getLogEntries();
        LogObjectData last = log.get(log.size() - 1);
        assertEquals("TEE_PERSONALIZE", last.getAction());
        assertEquals(LogObjectData.State.SUCCESS, last.getState());
    }
}
