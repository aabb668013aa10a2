package callbacks.access.digitalkey.listener;

/**
 * Receives the outcome of registering the secure element for push (the online hardware test).
 */
public interface PushRegistrationCallback {
    void onRegistrationFinished(boolean success);
}
