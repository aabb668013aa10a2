// Stand-in for the device's Android key store (the JCA provider "AndroidKeyStore"), which Robolectric
// lacks: keys are made in software and kept per alias for the life of the process. Installed by the
// start and the tests, as the device would have it; the app itself never installs it.
package devicekeystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Software stand-in for the device's Android key store");
        put("KeyStore." + NAME, AndroidKeyStoreSpi.class.getName());
        put("KeyPairGenerator.RSA", AndroidKeyPairGeneratorSpi.class.getName());
        put("KeyGenerator.AES", AndroidKeyGeneratorSpi.class.getName());
        put("KeyFactory.RSA", AndroidKeyFactorySpi.class.getName());
    }

    /**
     * Puts a fresh provider in place of any earlier one under the same name.
     */
    public static void install() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
