package de.tellero.carnet.app.state.vehicle.operationlist;

/**
 * What the user may do with a vehicle: its security level.
 */
public class OperationList {
    private final SecurityLevel securityLevel;

    public OperationList(SecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }

    public SecurityLevel getSecurityLevel() {
        return securityLevel;
    }
}
