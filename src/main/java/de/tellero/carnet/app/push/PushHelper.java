package de.tellero.carnet.app.push;

import android.content.Context;

import de.tellero.carnet.app.dagger.Injector;

/**
 * Hands out the app's push registration (of the digital key's secure element).
 */
public final class PushHelper {
    private PushHelper() {
    }

    public static PushRegistrationManager getInstance(Context context) {
        return Injector.INSTANCE.getAppComponent().evreZaServices().pushRegistrationManager();
    }
}
