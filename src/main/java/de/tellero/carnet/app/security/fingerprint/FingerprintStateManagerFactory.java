package de.tellero.carnet.app.security.fingerprint;

import android.content.Context;

public class FingerprintStateManagerFactory {

    public static FingerprintStateManager getInstance(Context context) {
        return new FingerprintStateManager();
    }
}
