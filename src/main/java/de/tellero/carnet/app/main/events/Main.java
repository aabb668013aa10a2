package de.tellero.carnet.app.main.events;

import androidx.fragment.app.Fragment;

/** Events for the main host. */
public class Main {

    public static class CloseUpdateEvent {
    }

    public static class ShowFragmentEvent {
        public final Fragment fragment;
        public final String tag;

        public ShowFragmentEvent(Fragment fragment, String tag) {
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public static class PopFragmentEvent {
        /** Leaves the screen shown under this tag and those over it; null leaves the one on top. */
        public final String tag;

        public PopFragmentEvent() {
            this(null);
        }

        public PopFragmentEvent(String tag) {
            this.tag = tag;
        }
    }

    public static class SwitchToMapTabEvent {
    }
}
