package de.tellero.carnet.app.base.features;

/**
 * A service of the vehicle as its operation list offers it: not available, enabled, or available
 * but disabled (with the texts that tell the user why).
 */
public class Feature {
    public enum State {
        UNAVAILABLE, ENABLED, DISABLED
    }

    private final State state;
    private final DisabledTextKeys disabledTextKeys;

    public Feature(State state, DisabledTextKeys disabledTextKeys) {
        this.state = state;
        this.disabledTextKeys = disabledTextKeys;
    }

    public boolean isEnabledAndAvailable() {
        return state == State.ENABLED;
    }

    public boolean isDisabledAndAvailable() {
        return state == State.DISABLED;
    }

    public DisabledTextKeys createDisabledTextKeys() {
        return disabledTextKeys;
    }

    public static class DisabledTextKeys {
        private final int titleStringResourceId;
        private final int messageStringResourceId;

        public DisabledTextKeys(int titleStringResourceId, int messageStringResourceId) {
            this.titleStringResourceId = titleStringResourceId;
            this.messageStringResourceId = messageStringResourceId;
        }

        public int getTitleStringResourceId() {
            return titleStringResourceId;
        }

        public int getMessageStringResourceId() {
            return messageStringResourceId;
        }
    }
}
