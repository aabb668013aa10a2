package de.tellero.carnet.app.account.login.event;

/** Events of the login screens. */
public final class LoginUserInterface {

    private LoginUserInterface() {
    }

    /** The user has started a login; the screens show that it connects. */
    public static class StartLoginProcess {
    }
}
