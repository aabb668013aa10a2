package de.tellero.carnet.app.evreza.manager.internal;

import ui.evreza.contract.view.SecureElementView;

import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.se.EvreZaStatusInformationData;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;

import common.annotation.marker.Generated;

import events.digitalkey.event.model.SecureElementEvent;

@Generated
public abstract class AbstractSecureElementManager
        implements SecureElementView {
    public static final int TIMEOUT_MS = 1000;
    public static final int POLL_INTERVAL_MS = 1000;
    public SecureElementEvent callback;
    public boolean hasError;
    public String secureElementId;
    public boolean cardletInstalled;
    public boolean cardletPersonalized;
    public EligibilityStatus eligibility = EligibilityStatus.UNKNOWN;
    public volatile boolean active = false;

    @Override
    public synchronized void applySeStatus(EvreZaStatusInformationData informationData) {
        eligibility = informationData.getEligibilityStatus();
        cardletInstalled = informationData.isCardletInstalled();
        cardletPersonalized = informationData.isCardletPersonalized();
    }

    @Override
    public boolean isSeAvailable() {
        return secureElementId != null;
    }

    public void notifyResult(boolean success) {
        SecureElementEvent event = callback;
        if (event != null) {
            event.onResult(success);
        }
    }

    public void notifyFinished() {
        SecureElementEvent event = callback;
        if (event != null) {
            event.onFinished();
        }
    }

    public void notifyDataReceived(byte[][] bytes) {
        SecureElementEvent event = callback;
        if (event != null) {
            event.onDataReceived(bytes);
        }
    }

    @Override
    public void handleSeEvent(SecureElementEvent callback) {
        this.callback = callback;
    }

    @Override
    public synchronized boolean isCardletInstalled() {
        return cardletInstalled;
    }

    @Override
    public synchronized SecureElementStatus getSeStatus() {
        return new SecureElementStatus(this.eligibility, this.hasSecureElement(), this.isSeAvailable(),
                this.cardletInstalled, this.cardletPersonalized, this.hasError);
    }

    @Override
    public synchronized boolean isCardletPersonalized() {
        return cardletPersonalized;
    }

    @Override
    public synchronized void setError(boolean error) {
        this.hasError = error;
    }

    @Override
    public synchronized boolean hasActiveSession() {
        return this.isSeAvailable() && this.eligibility == EligibilityStatus.ELIGIBLE;
    }
}
