/*
 * Creates and uses Android keystore keys that protect a SPIN behind user authentication.
 * createSpinKey makes an AES key, and createSpinCryptoObject wraps an AES/CBC cipher on it in a
 * BiometricPrompt.CryptoObject. Once the prompt has authenticated that object, encryptSpin and
 * decryptSpin run the text through RsaKeyStoreCipher's shared helpers. A dummy RSA key pair serves
 * only to ask the keystore whether keys live in secure hardware, and the answer shapes the default
 * RSA key made by ensurePrivateKey. The context and keyguardManager fields must be set first, as
 * DeviceSecurityHelper does.
 */
package de.tellero.carnet.app.security;

import android.app.KeyguardManager;
import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricPrompt;

import de.tellero.carnet.app.utils.L;

import androidx.annotation.Keep;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * Delegate class that is responsible to handle spin encoding.
 */
@Keep
public class SpinCipherManager {
    public static final String SPIN_KEY_ALIAS = "modapp_fingerprint_spin";
    /**
     * Read by the KeyPairGeneratorSpec builders, so it must be set before ensurePrivateKey or
     * supportsHardwareEncryption creates a key.
     */
    public Context context;

    public static final int KEY_SIZE = 2048;
    private static final String DUMMY_KEY_ALIAS = "car_net_dummy_key";

    public KeyguardManager keyguardManager;

    public boolean isDeviceSecure() {
        return keyguardManager.isDeviceSecure();
    }

    /**
     * Takes a crypto object built in Cipher.ENCRYPT_MODE and already authenticated. Its AES cipher
     * makes encryptText do a single doFinal, and any failure is logged and returns null.
     */
    public String encryptSpin(String spin, BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            L.e("Crypto object is null. Could not encrypt spin");
            return null;
        }

        try {
            return RsaKeyStoreCipher.encryptText(cryptoObject.getCipher(), spin);
        } catch (Exception e) {
            L.e(e, "Error encrypting spin");
        }

        return null;
    }

    private void createRsaKey(String alias) throws Exception {

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 10);

        KeyPairGeneratorSpec.Builder spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=com.example.app"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .setKeySize(KEY_SIZE);

        // check if hardware requirement is given
        if (!supportsHardwareEncryption()) {
            // When the probe finds no secure hardware, the key is marked to require encryption at
            // rest, which ties it to the device having a secure lock screen.
            spec.setEncryptionRequired();
        }

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", RsaKeyStoreCipher.ANDROID_KEY_STORE);
        generator.initialize(spec.build());

        generator.generateKeyPair();
    }

    /**
     * Creates the default RSA key pair only when no entry exists under its alias, so repeated
     * calls keep the existing key. Errors are logged, not thrown.
     */
    public void ensurePrivateKey() {
        try {
            KeyStore.Entry key = RsaKeyStoreCipher.getDefaultKeyEntry();
            if (key == null) {
                L.w("No private key found in android keystore. Create a new one.");
                createRsaKey(RsaKeyStoreCipher.KEY_ALIAS);
            } else {
                L.d("Private key already exists.");
            }
        } catch (Exception e) {
            L.e(e, "Could not create private key.");
        }
    }

    private void generateAesKey(String alias) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, RsaKeyStoreCipher.ANDROID_KEY_STORE);

        // A validity of -1 means every use of the key needs fresh user authentication, so the key
        // works only through an authenticated CryptoObject.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setUserAuthenticationValidityDurationSeconds(-1)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .build());
        keyGenerator.generateKey();
    }

    private PrivateKey getDummyPrivateKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(RsaKeyStoreCipher.ANDROID_KEY_STORE);
        keyStore.load(null);
        KeyStore.Entry key = keyStore.getEntry(DUMMY_KEY_ALIAS, null);
        if (key == null) {
            L.w("No dummy private key found in android keystore. Create a new one.");
            createDummyKey();
            key = keyStore.getEntry(DUMMY_KEY_ALIAS, null);
        } else {
            L.d("Dummy private key already exists.");
        }

        return key != null && key instanceof KeyStore.PrivateKeyEntry
                ? ((KeyStore.PrivateKeyEntry) key).getPrivateKey()
                : null;
    }

    private void createDummyKey() throws Exception {

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The dummy key is read only by supportsHardwareEncryption, and its certificate runs for
        // one year.
        end.add(Calendar.YEAR, 1);


        KeyPairGeneratorSpec.Builder spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(DUMMY_KEY_ALIAS)
                .setSubject(new X500Principal("CN=com.example.app.dummy"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .setKeySize(KEY_SIZE);

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", RsaKeyStoreCipher.ANDROID_KEY_STORE);
        generator.initialize(spec.build());

        generator.generateKeyPair();
    }


    /**
     * Expects Base64 produced by encryptSpin and a crypto object in Cipher.DECRYPT_MODE on the
     * same key. A null crypto object or any error returns null.
     */
    public String decryptSpin(String base64, BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            L.e("Crypto object is null. Could not decrypt spin");
            return null;
        }

        try {
            return RsaKeyStoreCipher.decrypt(cryptoObject.getCipher(), base64);
        } catch (Exception e) {
            L.e(e, "Error decrypting spin");
        }

        return null;
    }

    /**
     * encryptMode is a Cipher mode constant such as ENCRYPT_MODE or DECRYPT_MODE. Both modes use
     * the same fixed 16-byte IV, so a value encrypted with one object decrypts with a later one
     * and no IV needs storing. A missing SPIN key or a failed init is logged and returns null.
     */
    public BiometricPrompt.CryptoObject createSpinCryptoObject(int encryptMode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(encryptMode, RsaKeyStoreCipher.getKey(SPIN_KEY_ALIAS),
                    new IvParameterSpec(new byte[16]));
            return new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e) {
            L.e(e, "Could not create crypto object for SPIN cipher operation '%s'.", encryptMode);
        }
        return null;
    }


    /**
     * Loads the dummy key, creating it on the first call, and asks the keystore's KeyInfo whether
     * the key sits in secure hardware. Any exception counts as false.
     */
    public boolean supportsHardwareEncryption() {
        try {
            PrivateKey key = getDummyPrivateKey();
            if (key == null) {
                L.w("Could not receive dummy private key for checking if device supports hardware encryption (Android M or higher).");
                return false;
            } else {
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), RsaKeyStoreCipher.ANDROID_KEY_STORE);
                KeyInfo keyInfo  = factory.getKeySpec(key, KeyInfo.class);
                return keyInfo.isInsideSecureHardware();
            }
        } catch (Exception e) {
            L.w(e, "Could not identify if device supports hardware encryption (Android M or higher).");
            return false;
        }
    }

    public void createSpinKey(String alias) throws Exception {
        L.v("Create AES key for spin encryption");
        generateAesKey(alias);
    }

    /**
     * Short-circuits: the keyguard is asked only when the hardware probe returns false, and the
     * probe may create the dummy key along the way.
     */
    public boolean canUseSecureLock() {
        return supportsHardwareEncryption() || isDeviceSecure();
    }
}
