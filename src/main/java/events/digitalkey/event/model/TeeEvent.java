package events.digitalkey.event.model;

/**
 * What the trusted execution environment reports back about its trustlet.
 */
public interface TeeEvent {
    void onInstallResult(boolean success);

    void onUpdateResult(boolean success);

    void onDeleteResult(boolean success);

    void onInitComplete();
}
