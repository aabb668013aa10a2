package trustlet.model.status.type;

public enum TeeStatusUpdateType {
    TRUSTLET_INSTALLED, TRUSTLET_PERSONALIZED
}
