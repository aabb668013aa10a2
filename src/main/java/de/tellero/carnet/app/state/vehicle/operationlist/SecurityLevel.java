package de.tellero.carnet.app.state.vehicle.operationlist;

/**
 * The security level of the user's role for a vehicle; HG_3 is the highest.
 */
public enum SecurityLevel {
    HG_1, HG_2A, HG_2B, HG_3, UNKNOWN;

    public static SecurityLevel forString(String value) {
        for (SecurityLevel level : values()) {
            if (level.name().equalsIgnoreCase(value)) {
                return level;
            }
        }
        return UNKNOWN;
    }
}
