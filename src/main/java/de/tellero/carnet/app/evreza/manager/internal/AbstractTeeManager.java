package de.tellero.carnet.app.evreza.manager.internal;

import android.text.TextUtils;
import android.util.Base64;

import ui.evreza.contract.view.EvreZaTeeView;

import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeStatusInformationData;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;

import common.annotation.marker.Generated;

import events.digitalkey.event.model.TeeEvent;

@Generated
public abstract class AbstractTeeManager implements EvreZaTeeView {

    public static final int MOCK_DELAY_LONG_MS = 5000;
    public static final int MOCK_DELAY_SHORT_MS = 1000;

    public byte[] teeData = new byte[0];
    public EligibilityStatus eligibilityStatus = EligibilityStatus.UNKNOWN;

    public String teeIdentifier;

    public boolean trustletPersonalized;
    public boolean trustletInstalled;
    public boolean teeError;

    public TaUpdateState updateState = TaUpdateState.UNKNOWN;
    public volatile boolean inProgress = false;
    public volatile boolean initializing = false;
    public volatile boolean teeInstalled = false;
    public volatile boolean teeDeleted = false;

    public TeeEvent callback;

    @Override
    public String getTeeId() {
        return teeIdentifier;
    }

    @Override
    public synchronized EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    @Override
    public synchronized boolean isTrustletPersonalized() {
        return trustletPersonalized;
    }

    @Override
    public boolean isKeyActive() {
        return teeDeleted;
    }

    @Override
    public boolean hasTeeId() {
        return !TextUtils.isEmpty(teeIdentifier);
    }

    @Override
    public boolean isTeeInstalled() {
        return teeInstalled;
    }

    @Override
    public synchronized boolean isUpdateRequired() {
        return hasTeeId() && eligibilityStatus == EligibilityStatus.ELIGIBLE;
    }

    @Override
    public synchronized boolean isTrustletInstalled() {
        return trustletInstalled;
    }

    @Override
    public String getTeeDataBase64() {
        return Base64.encodeToString(teeData, Base64.NO_WRAP);
    }

    @Override
    public void handleTeeEvent(TeeEvent callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void applyTeeStatus(EvreZaTeeStatusInformationData informationData) {
        eligibilityStatus = informationData.getEligibilityStatus();
        trustletInstalled = informationData.isTrustletInstalled();
        trustletPersonalized = informationData.isTrustletPersonalized();
    }

    @Override
    public TaUpdateState getUpdateState() {
        return updateState;
    }

    @Override
    public synchronized TeeStatus getTeeStatus() {
        return new TeeStatus(eligibilityStatus, hasTeeId(), trustletInstalled, trustletPersonalized, teeError);
    }

    @Override
    public synchronized void setError(boolean error) {
        teeError = error;
    }

    public void notifyInstallResult(boolean success) {
        if (callback != null) {
            callback.onInstallResult(success);
        }
    }

    public void notifyUpdateResult(boolean success) {
        updateState = success ? TaUpdateState.SUCCESS : TaUpdateState.FAILED;

        if (callback != null) {
            callback.onUpdateResult(success);
        }
    }

    public void notifyDeleteResult(boolean success) {
        if (callback != null) {
            callback.onDeleteResult(success);
        }
    }

    public void notifyInitComplete() {
        if (callback != null) {
            callback.onInitComplete();
        }
    }
}
