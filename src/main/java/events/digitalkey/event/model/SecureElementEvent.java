package events.digitalkey.event.model;

/**
 * What the secure element reports back: the outcome of opening a session, the end of an init and
 * the responses to sent APDUs.
 */
public interface SecureElementEvent {
    void onResult(boolean success);

    void onFinished();

    void onDataReceived(byte[][] responses);
}
