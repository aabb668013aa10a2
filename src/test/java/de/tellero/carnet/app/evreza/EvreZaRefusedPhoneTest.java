package de.tellero.carnet.app.evreza;

import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.start.DeviceRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import security.device.setup.domain.model.state.DeviceState;

import static org.junit.Assert.assertEquals;

/** A phone that the key backend refuses, for good: a class of its own, as the rig is one per class. */
@RunWith(DeviceRunner.class)
@Config(application = DigitalKeyApp.class)
public class EvreZaRefusedPhoneTest {

    @Test
    public void theCheckOfAPhoneTheBackendRefusesEndsShowingItsFailure() throws Exception {
        DigitalKeyRig rig = DigitalKeyRig.start();
        rig.server.refuseHardware(rig.manager.getCurrentSecureElementId());
        rig.checkEligibility();
        assertEquals(EligibilityStatus.NOT_ELIGIBLE, rig.manager.getSecureElementStatus().eligibilityStatus);
        assertEquals(DeviceState.DEVICE_CHECK_FAILED_NO_KEY_NOT_COMPATIBLE, rig.ui.getDeviceCheckState());
    }
}
