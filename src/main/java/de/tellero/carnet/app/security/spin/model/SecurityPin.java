package de.tellero.carnet.app.security.spin.model;

/**
 * The user's S-PIN, as typed in, for a command that needs it.
 */
public class SecurityPin {
    private final String pin;

    public SecurityPin(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}
