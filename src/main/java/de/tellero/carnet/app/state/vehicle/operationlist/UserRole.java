package de.tellero.carnet.app.state.vehicle.operationlist;

/**
 * The user's role for a vehicle.
 */
public enum UserRole {
    PRIMARY_USER, SECONDARY_USER, GUEST_USER, UNKNOWN;

    public static UserRole forString(String value) {
        for (UserRole role : values()) {
            if (role.name().equalsIgnoreCase(value)) {
                return role;
            }
        }
        return UNKNOWN;
    }
}
