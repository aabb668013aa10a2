package de.tellero.carnet.app.evreza.manager.internal;

import android.util.Base64;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.utils.L;

import common.annotation.marker.Generated;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

import security.device.setup.domain.model.state.AvailabilityState;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class MockTeeManager extends AbstractTeeManager {

    private static final String MOCK_TEE_DATA = "02000000000081e932561f4d34000000";
    private static final String STATUS_SUCCESS = "SUCCESS";
    private static final String STATUS_FAILED = "FAILED";
    private static final String STATUS_CANCELED = "CANCELED";

    public DebugPreferences_ debugPreferences;

    private volatile String resultStatus = STATUS_SUCCESS;
    private volatile CountDownLatch resultLatch;

    @Override
    public void refreshState() {
        if (!initializing) {
            L.d("init Mock TEE");
            initializing = true;
            teeIdentifier = null;

            resetMockState();

            try {
                L.d("waiting for Mock TEE init");
                Thread.sleep(MOCK_DELAY_SHORT_MS);
            } catch (InterruptedException e) {
                L.d("init Mock TEE interrupted");
                L.e(e);
            }

            if (debugPreferences.hasTrustedExecutionEnvironment().getOr(true)) {
                teeIdentifier = MOCK_TEE_DATA;
                L.d("set Mock TEE");
            } else {
                L.d("no Mock TEE defined");
            }
            initializing = false;
            notifyInitComplete();
        }
    }

    private void resetMockState() {
        teeData = new byte[0];
        eligibilityStatus = EligibilityStatus.UNKNOWN;
        trustletInstalled = false;
        trustletPersonalized = false;
        teeError = false;
        teeInstalled = false;
        teeDeleted = false;
        updateState = TaUpdateState.UNKNOWN;
    }

    @Override
    public AvailabilityState getAvailabilityState() {
        return debugPreferences.isTrustletInstalled().getOr(true) ? AvailabilityState.AVAILABLE : AvailabilityState.UNAVAILABLE;
    }

    @Override
    public boolean isDemoTee() {
        return false;
    }

    @Override
    public byte[][] buildTaskCommands(EvreZaTaskInformation taskInformation) {
        List<String> dataList = taskInformation.getDataList().getData();
        byte[][] commands = new byte[dataList.size()][];
        int counter = 0;
        for (String data : dataList) {
            byte[] msgPart = data.getBytes(StandardCharsets.UTF_8);
            byte[] commandData = Base64.decode(msgPart, Base64.DEFAULT);
            commands[counter] = commandData;
            counter++;
        }
        try {
            Thread.sleep(MOCK_DELAY_LONG_MS);
        } catch (InterruptedException e) {
            L.e(e);

            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            return null;
        }

        return commands;
    }

    @Override
    public void updateTrustlet(boolean isDevelopSetting) {
        simulateTeeUpdate();
    }

    @Override
    public void checkForTrustletUpdate(boolean isDevelopSetting) {
        if (inProgress) {
            notifyUpdateResult(false);
            return;
        }

        updateState = TaUpdateState.IN_PROGRESS;
        inProgress = true;
        try {
            Thread.sleep(MOCK_DELAY_LONG_MS);
        } catch (InterruptedException e) {
            L.e(e);
        }

        inProgress = false;
        boolean success = !debugPreferences.hasTeeUpdateCheckError().getOr(false);
        if (isDevelopSetting || !success) {
            notifyUpdateResult(success);
        } else {
            simulateTeeUpdate();
        }
    }

    private void simulateTeeUpdate() {
        if (inProgress) {
            notifyUpdateResult(false);
            return;
        }

        updateState = TaUpdateState.IN_PROGRESS;
        inProgress = true;
        try {
            Thread.sleep(MOCK_DELAY_LONG_MS);
        } catch (InterruptedException e) {
            L.e(e);
        }
        inProgress = false;
        notifyUpdateResult(!debugPreferences.hasTeeUpdateError().getOr(false));
    }

    @Override
    public void installTrustlet() {
        if (inProgress) {
            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            notifyInstallResult(false);
            return;
        }

        updateState = TaUpdateState.UNKNOWN;

        inProgress = true;
        try {
            Thread.sleep(MOCK_DELAY_LONG_MS);
        } catch (InterruptedException e) {
            L.e(e);
        }
        inProgress = false;
        teeInstalled = !debugPreferences.hasTeeInstallError().getOr(false);

        notifyInstallResult(teeInstalled);
    }

    @Override
    public String formatOrderResult(EvreZaGrantPermissionTeeOrderResult order) {
        resultLatch = new CountDownLatch(1);
        resultStatus = STATUS_SUCCESS;

        try {
            EventBus.getDefault().post(new EvreZaEvents.ShowMockTui());
            if (debugPreferences.hasTuiError().getOr(false)) {
                Thread.sleep(MOCK_DELAY_LONG_MS);
                return null;
            }
            // blocks until the mock TUI reports its result via onTuiResult
            resultLatch.await();
            return resultStatus;
        } catch (InterruptedException e) {
            L.e(e);
            return null;
        }
    }

    public void onTuiResult(boolean canceled) {
        if (resultLatch != null && resultLatch.getCount() > 0) {
            resultStatus = canceled ? STATUS_CANCELED : STATUS_SUCCESS;
            resultLatch.countDown();
        }
    }

    @Override
    public void terminateTrustlet() {
        if (inProgress) {
            notifyDeleteResult(false);
            return;
        }

        updateState = TaUpdateState.UNKNOWN;
        inProgress = true;
        try {
            Thread.sleep(MOCK_DELAY_LONG_MS);
        } catch (InterruptedException e) {
            L.e(e);
        }
        inProgress = false;
        notifyDeleteResult(!debugPreferences.hasTeeDeleteError().getOr(false));
    }
}
