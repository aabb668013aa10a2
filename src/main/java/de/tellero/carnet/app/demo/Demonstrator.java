package de.tellero.carnet.app.demo;

/**
 * Tells whether the app runs in demo mode, where demo vehicles stand in for the user's own and no
 * vehicle backend is asked.
 */
public class Demonstrator {

    boolean inDemoMode;

    public boolean isInDemoMode() {
        return inDemoMode;
    }

    public void setInDemoMode(boolean inDemoMode) {
        this.inDemoMode = inDemoMode;
    }
}
