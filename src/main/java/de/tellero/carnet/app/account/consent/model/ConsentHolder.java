package de.tellero.carnet.app.account.consent.model;

/**
 * The outcome of loading one consent text: the text, or the state that kept it from loading.
 */
public class ConsentHolder {

    public enum ConsentLoadingState {
        LOADED,
        LOADING_INTERRUPTED,
        LOADING_FAILED
    }

    private final String loadedConsent;
    private final ConsentLoadingState state;

    public ConsentHolder(String loadedConsent) {
        this.loadedConsent = loadedConsent;
        this.state = ConsentLoadingState.LOADED;
    }

    public ConsentHolder(ConsentLoadingState state) {
        this.loadedConsent = null;
        this.state = state;
    }

    public boolean isInterrupted() {
        return state == ConsentLoadingState.LOADING_INTERRUPTED;
    }

    public String getLoadedConsent() {
        return loadedConsent;
    }
}
