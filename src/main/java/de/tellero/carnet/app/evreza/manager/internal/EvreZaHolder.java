package de.tellero.carnet.app.evreza.manager.internal;

import ui.evreza.contract.view.EvreZaTeeView;
import ui.evreza.contract.view.SecureElementView;

import common.annotation.marker.Generated;

@Generated
public class EvreZaHolder {

    public SecureElementView secureElement;
    public EvreZaTeeView teeView;

    public boolean isReady() {
        return secureElement instanceof MockSecureElementManager;
    }

    public EvreZaTeeView getTeeView() {
        return teeView;
    }

    public SecureElementView getSecureElementView() {
        return secureElement;
    }

    public boolean updateHardware(boolean mockHardwareChanged) {
        return mockHardwareChanged != isReady();
    }

    public void setCanceled(boolean canceled) {
        if (teeView instanceof MockTeeManager) {
            ((MockTeeManager) teeView).onTuiResult(canceled);
        }
    }
}
