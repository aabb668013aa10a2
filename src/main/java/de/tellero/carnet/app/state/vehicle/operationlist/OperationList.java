package de.tellero.carnet.app.state.vehicle.operationlist;

/**
 * What the user may do with a vehicle: the user's role and its security level.
 */
public class OperationList {
    private final UserRole userRole;
    private final SecurityLevel securityLevel;

    public OperationList(UserRole userRole, SecurityLevel securityLevel) {
        this.userRole = userRole;
        this.securityLevel = securityLevel;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public SecurityLevel getSecurityLevel() {
        return securityLevel;
    }
}
