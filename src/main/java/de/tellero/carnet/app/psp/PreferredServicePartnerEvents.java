package de.tellero.carnet.app.psp;

/**
 * Events of the preferred service partner screens.
 */
public class PreferredServicePartnerEvents {

    /** Sticky request to show the page with this index in the preferred service partner screen. */
    public static class ShowEditServicePartnerFragmentEvent {
        public final int fragmentIndex;

        public ShowEditServicePartnerFragmentEvent(int fragmentIndex) {
            this.fragmentIndex = fragmentIndex;
        }
    }
}
