// Stand-in for the device's Android key store: AES keys made from a KeyGenParameterSpec (read by
// name, see AndroidKeyPairGeneratorSpi) and kept under its alias.
package devicekeystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AndroidKeyGeneratorSpi extends KeyGeneratorSpi {
    private AlgorithmParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(SecureRandom random) {
        throw new IllegalArgumentException("The Android key store needs a KeyGenParameterSpec naming the alias");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
            throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
        }
        spec = params;
        if (random != null) {
            this.random = random;
        }
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        engineInit(random);
    }

    @Override
    protected SecretKey engineGenerateKey() {
        int keySize = AndroidKeyStoreSpi.read(spec, "getKeySize");
        byte[] bytes = new byte[(keySize > 0 ? keySize : 128) / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        AndroidKeyStoreSpi.put(AndroidKeyStoreSpi.read(spec, "getKeystoreAlias"), new KeyStore.SecretKeyEntry(key));
        return key;
    }
}
