// Stand-in for the device's Android key store: AES keys made from a KeyGenParameterSpec and kept
// under its alias.
package devicekeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AndroidKeyGeneratorSpi extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(SecureRandom random) {
        throw new IllegalArgumentException("The Android key store needs a KeyGenParameterSpec naming the alias");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
        }
        spec = (KeyGenParameterSpec) params;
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
        byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        AndroidKeyStoreSpi.put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
        return key;
    }
}
