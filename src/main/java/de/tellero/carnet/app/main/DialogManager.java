package de.tellero.carnet.app.main;

/**
 * Keeps count of the dialogs the app shows on its own (pop-ups), so that no two of them open at
 * once.
 */
public class DialogManager {

    public enum DialogType {
        PSP
    }

    /** Posted when a pop-up of the given type was closed. */
    public static class DialogDismissedEvent {
        public final DialogType dialogType;

        public DialogDismissedEvent(DialogType dialogType) {
            this.dialogType = dialogType;
        }
    }

    private int activeDialogs;

    public synchronized boolean hasActiveDialog() {
        return activeDialogs > 0;
    }

    public synchronized void registerDialog() {
        activeDialogs++;
    }

    public synchronized void unregisterDialog() {
        if (activeDialogs > 0) {
            activeDialogs--;
        }
    }
}
