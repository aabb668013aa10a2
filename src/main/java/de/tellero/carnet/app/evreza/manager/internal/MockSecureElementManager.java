package de.tellero.carnet.app.evreza.manager.internal;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.utils.L;

import common.annotation.marker.Generated;

@Generated
public class MockSecureElementManager extends AbstractSecureElementManager {

    private static final String MOCK_SE_DATA = "425000D2007770C10146734212D4C5F000451942734219437342194473420047544F194573420100000B";

    public DebugPreferences_ debugPreferences;

    @Override
    public void initSecureElement() {
        if (!active) {
            L.d("init Mock SE");
            active = true;
            secureElementId = null;

            resetMockState();

            try {
                L.d("waiting for Mock SE init");
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                L.d("init Mock SE interrupted");
            }

            if (debugPreferences.hasSecureElement().getOr(true)) {
                secureElementId = MOCK_SE_DATA;
                L.d("set Mock SE");
            } else {
                L.d("no Mock SE defined");
            }
            active = false;
            notifyFinished();
        }
    }

    @Override
    public void clearPendingRequestId() {
    }

    @Override
    public boolean hasSecureElement() {
        return secureElementId != null;
    }

    @Override
    public boolean isSecureElementReady() {
        return true;
    }

    private void resetMockState() {
        eligibility = EligibilityStatus.UNKNOWN;
        cardletInstalled = false;
        cardletPersonalized = false;
        hasError = false;
    }

    @Override
    public boolean isCardletPresent() {
        return debugPreferences.isCardletInstalled().getOr(true);
    }

    @Override
    public String getSecureElementId() {
        if (secureElementId != null) {
            return secureElementId;
        }
        return null;
    }

    @Override
    public String getTsmProxyPayload() {
        return null;
    }

    @Override
    public String getPendingRequestId() {
        return null;
    }

    @Override
    public boolean isDemoSecureElement() {
        return false;
    }

    @Override
    public void closeSession() {
    }

    @Override
    public void openSession() {
        try {
            Thread.sleep(1000);
            notifyResult(true);
        } catch (InterruptedException e) {
            L.e(e);

            notifyResult(false);
        }
    }

    @Override
    public void setPendingRequestId(String requestId) {
    }

    @Override
    public void runUseCase(byte[][] commands, UseCase useCase) {
        try {
            Thread.sleep(1000);
            notifyDataReceived(commands);
        } catch (InterruptedException e) {
            L.e(e);
            notifyDataReceived(null);
        }
    }
}
