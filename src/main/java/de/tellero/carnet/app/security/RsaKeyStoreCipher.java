/*
 * Encrypts and decrypts strings with keys held in the Android keystore and returns Base64 text.
 * The alias methods look up a private key entry, encrypt with its certificate's public key or
 * decrypt with its private key, and turn every failure into a logged null. The shared decrypt and
 * encryptText helpers choose their path by cipher algorithm: AES ciphers take a single doFinal,
 * and any other cipher goes through processBlocks in RSA-sized chunks.
 */
package de.tellero.carnet.app.security;

import android.util.Base64;

import de.tellero.carnet.app.utils.L;

import androidx.annotation.Keep;

import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@Keep
public class RsaKeyStoreCipher {
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String KEY_ALIAS = "car_net_key_mod3";


    public static Key getKey(String keyAlias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The AndroidKeyStore is provider-backed, so it is loaded with no stream and its entries
        // are read with no password.
        keyStore.load(null);

        return keyStore.getKey(keyAlias, null);
    }

    public static KeyStore.Entry getKeyEntry(String keyAlias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);

        return keyStore.getEntry(keyAlias, null);
    }

    public static KeyStore.Entry getDefaultKeyEntry() throws Exception {
        return RsaKeyStoreCipher.getKeyEntry(RsaKeyStoreCipher.KEY_ALIAS);
    }

    /**
     * Returns null for null input, a missing alias, an entry that is not a private key, or any
     * thrown error, and logs each case instead of throwing.
     */
    public static String decryptWithAlias(String encrypted, String keyAlias) {
        try {
            if (encrypted == null) {
                L.w("Could not decrypt data. Data is null.");
                return null;
            }


            KeyStore.Entry key = getKeyEntry(keyAlias);

            if (key == null) {
                L.w("No private key found in android keystore for alias '%s'. Could not decrypt data.", keyAlias);
                return null;
            }

            if (key instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry pkey = (KeyStore.PrivateKeyEntry) key;

                return decryptWithEntry(pkey, encrypted);
            } else {
                L.w("Key found under alias '%s' is not a private key.", keyAlias);
            }


        } catch (Exception e) {
            L.e(e, "Could not decrypt data.");
        }

        return null;
    }

    private static String decryptWithEntry(KeyStore.PrivateKeyEntry privateKeyEntry, String encrypted) throws Exception {
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();

        Cipher output = getRsaCipher();
        output.init(Cipher.DECRYPT_MODE, privateKey);
        return decrypt(output, encrypted);
    }


    public static String encryptWithAlias(String token, String keyAlias) {
        try {
            KeyStore.Entry key = getKeyEntry(keyAlias);

            if (key == null) {
                L.w("No private key found in android keystore. Could not encrypt data.");
                return null;
            }

            if (key instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry pkey = (KeyStore.PrivateKeyEntry) key;

                return encryptWithEntry(pkey, token);
            } else {
                L.w("Key found under alias '%s' is not a private key.", keyAlias);
            }

        } catch (Exception e) {
            L.e(e, "Could not encrypt data.");
        }

        return null;
    }


    public static String encryptWithEntry(KeyStore.PrivateKeyEntry privateKeyEntry, String text) throws Exception {

        // Encrypting needs only the public half, taken from the entry's certificate, so decrypting
        // later needs the matching private key under the same alias.
        PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();

        // Encrypt the text
        Cipher input = getRsaCipher();
        input.init(Cipher.ENCRYPT_MODE, publicKey);

        return encryptText(input, text);
    }

    private static Cipher getRsaCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(RSA_TRANSFORMATION);
    }

    /**
     * Expects Base64 of bytes that encryptText produced with a cipher of the same algorithm and
     * key.
     */
    public static String decrypt(Cipher cipher, String encrypted) throws Exception {
        byte[] byteEncrypted = Base64.decode(encrypted, Base64.DEFAULT);
        byte[] bytes;

        if (cipher.getAlgorithm().startsWith("AES")) {
            bytes = cipher.doFinal(byteEncrypted);
        } else {
            bytes = processBlocks(byteEncrypted, Cipher.DECRYPT_MODE, cipher);
        }
        // The bytes are read as UTF-8, and removeNulPadding then drops every NUL character from
        // the result.
        return removeNulPadding(new String(bytes, "utf-8"));
    }

    public static String encryptText(Cipher cipher, String text) throws Exception {
        if (cipher == null) {
            L.e("Could not encrypt text. Cipher object is 'null'");
            return null;
        }

        if (text == null) {
            L.e("Could not encrypt text. Text is 'null'");
            return null;
        }

        byte[] bytes;
        // Transformations are compared by prefix, so "AES/CBC/PKCS7Padding" takes the one-shot
        // path while "RSA/ECB/PKCS1Padding" is chunked.
        if (cipher.getAlgorithm().startsWith("AES")) {
            bytes = cipher.doFinal(text.getBytes("utf-8"));
        } else {
            bytes = processBlocks(text.getBytes("utf-8"), Cipher.ENCRYPT_MODE, cipher);
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Chunks are at most 245 bytes when encrypting and 256 when decrypting, which fits a 2048-bit
     * RSA key: PKCS#1 padding takes 11 bytes and each block comes out as 256 bytes. Example: 500
     * input bytes encrypt as chunks of 245, 245 and 10, giving three 256-byte blocks, or 768
     * bytes. Decrypting those 768 bytes reads the same three blocks back.
     */
    private static byte[] processBlocks(byte[] text, int mode, Cipher cipher) throws IllegalBlockSizeException, BadPaddingException {
        int block = mode == Cipher.ENCRYPT_MODE ? 245 : 256;
        byte[] encrypted = new byte[0];
        int mod = text.length / block;
        int res = text.length % block;
        int curindex = 0;
        int lastindex = 0;
        for (int i = 0; i < mod; i++){
            curindex += block;
            encrypted = concatBytes(encrypted, cipher.doFinal(Arrays.copyOfRange(text, lastindex, curindex)));
            lastindex = curindex;
        }

        // A remainder shorter than a block becomes one last chunk, and empty input returns an
        // empty array.
        if (res > 0) {
            encrypted = concatBytes(encrypted, cipher.doFinal(Arrays.copyOfRange(text, lastindex, lastindex + res)));
        }
        return encrypted;
    }

    /**
     * Allocates a new array on each call, so the output of n blocks copies the earlier blocks
     * again for each later block.
     */
    private static byte[] concatBytes(byte[] array1, byte[] array2) {
        byte[] array3 = new byte[array1.length + array2.length];
        System.arraycopy(array1, 0, array3, 0, array1.length);
        System.arraycopy(array2, 0, array3, array1.length, array2.length);

        return array3;
    }

    private static String removeNulPadding(String string) {
        return string.replaceAll("\0", "");
    }

    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";


    /**
     * Uses KEY_ALIAS, the key pair that SpinCipherManager.ensurePrivateKey creates when it is
     * missing.
     */
    public static String encryptWithDefaultKey(String token) {
        return encryptWithAlias(token, KEY_ALIAS);
    }

    public static String decryptWithDefaultKey(String token) {
        return decryptWithAlias(token, KEY_ALIAS);
    }
}
