package de.tellero.carnet.app.evreza.manager.internal;

import ui.evreza.contract.view.EvreZaTeeView;
import ui.evreza.contract.view.SecureElementView;

import common.annotation.marker.Generated;

@Generated
public class EvreZaHolder {

    public SecureElementView secureElement;
    public EvreZaTeeView elementState;

    public boolean isEvreZaElement() {
        return secureElement instanceof MockSecureElementManager;
    }

    public EvreZaTeeView getElementState() {
        return elementState;
    }

    public SecureElementView getSecureElement() {
        return secureElement;
    }

    public boolean isHardwareChanged(boolean mockHardwareChanged) {
        return false;
    }

    public void onCanceled(boolean canceled) {
    }
}
