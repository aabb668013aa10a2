package de.tellero.carnet.app.vehicle.lock;

import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.security.spin.model.SecurityPin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.vehicle.VehicleCommand;

import lockunlock.backend.rest.LockUnlockApi;

/**
 * Locks and unlocks the active vehicle with the S-PIN. Each call returns true when the vehicle
 * carried the command out at once, false when the backend queued it.
 */
public class LockUnlockManager {
    public SessionContext sessionContext;
    public LockUnlockApi lockUnlockApi;

    public boolean lock(SecurityPin securityPin, LogObjectData.Interface origin, boolean spinEnteredManually) {
        return send("lock", securityPin);
    }

    public boolean unlock(SecurityPin securityPin, LogObjectData.Interface origin, boolean spinEnteredManually) {
        return send("unlock", securityPin);
    }

    private boolean send(String action, SecurityPin securityPin) {
        return VehicleCommand.execute(lockUnlockApi.sendLockUnlockAction(
                sessionContext.getCurrentUser().getActiveVehicleVin(),
                VehicleCommand.body("action", action, "spin", securityPin.getPin())));
    }
}
