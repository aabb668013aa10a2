package de.tellero.carnet.app.account.login.event;

/** Disables (true) or enables again (false) the back navigation of the screen host. */
public class BackButtonDisableEvent {
    public final boolean disabled;

    public BackButtonDisableEvent(boolean disabled) {
        this.disabled = disabled;
    }
}
