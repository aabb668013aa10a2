package de.tellero.carnet.app.dagger;

/**
 * Holds the app's one component, made on first use.
 */
public enum Injector {
    INSTANCE;

    private AppComponent appComponent;

    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = new AppComponent();
        }
        return appComponent;
    }
}
