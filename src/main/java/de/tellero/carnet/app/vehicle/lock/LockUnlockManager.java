package de.tellero.carnet.app.vehicle.lock;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.security.spin.model.SecurityPin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.vehicle.VehicleCommand;

import lockunlock.backend.rest.LockUnlockApi;

/**
 * Locks and unlocks the active vehicle with the S-PIN. Each call returns true when the vehicle
 * carried the command out at once, false when the backend queued it (see VehicleCommand).
 */
public class LockUnlockManager {
    public SessionContext sessionContext;
    public LockUnlockApi lockUnlockApi;
    public DataSyncManager dataSyncManager;

    public boolean lock(SecurityPin securityPin, LogObjectData.Interface origin, boolean spinEnteredManually) {
        return send("lock", securityPin);
    }

    public boolean unlock(SecurityPin securityPin, LogObjectData.Interface origin, boolean spinEnteredManually) {
        return send("unlock", securityPin);
    }

    private boolean send(String action, SecurityPin securityPin) {
        return VehicleCommand.execute(lockUnlockApi.sendLockUnlockAction(
                sessionContext.getCurrentUser().getActiveVehicleVin(),
                VehicleCommand.body("action", action, "spin", securityPin.getPin())),
                R.string.Task_Service_RLU, dataSyncManager, Service.REMOTE_LOCK_UNLOCK);
    }
}
