package de.tellero.carnet.app.start;

import devicekeystore.AndroidKeyStoreProvider;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app as on a device: the device's key store ("AndroidKeyStore", stand-in from stubs/) is
 * in place before Robolectric creates the Application from the manifest.
 */
public class DeviceRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreProvider.install();
    }

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
