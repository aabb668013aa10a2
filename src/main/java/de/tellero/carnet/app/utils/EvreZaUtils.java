package de.tellero.carnet.app.utils;

import android.content.Context;
import android.text.TextUtils;

import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Helpers of the digital key: roles of the user in a permission, the APDU that starts a key and
 * the encodings the hardware and the backend use.
 */
public final class EvreZaUtils {
    private static final byte[] CREATE_KEY_HEADER = {(byte) 0x80, (byte) 0x10, 0x00, 0x00};

    private EvreZaUtils() {
    }

    public static boolean isCurrentUserPrimary(SessionContext sessionContext) {
        User user = sessionContext.getCurrentUser();
        return user != null && user.isPrimaryUserForActiveVehicle();
    }

    /** Whether the current user manages (granted) the permission. */
    public static boolean isMkVerwalter(MobileKeyElement element, SessionContext sessionContext) {
        User user = sessionContext.getCurrentUser();
        return user != null && TextUtils.equals(element.getMkVerwalterPortalId(), user.getUserProfileId());
    }

    /** Whether the current user uses (received) the permission. */
    public static boolean isMkNutzer(MobileKeyElement element, SessionContext sessionContext) {
        User user = sessionContext.getCurrentUser();
        return user != null && TextUtils.equals(element.getMkNutzerPortalId(), user.getUserProfileId());
    }

    /** Whether the device's warranty (Knox) bit is tripped, which rules out a secure key. */
    public static boolean isKnoxBitChecked() {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.boot.warranty_bit");
            return "1".equals(value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The first APDU of a new key: the hashes of VIN and user e-mail and the creation time. */
    public static byte[] createInitialAPDU(String vin, String email, long timestamp) throws NoSuchAlgorithmException {
        byte[] vinHash = digest(vin);
        byte[] emailHash = digest(email);
        ByteBuffer data = ByteBuffer.allocate(vinHash.length + emailHash.length + Long.BYTES);
        data.put(vinHash).put(emailHash).putLong(timestamp);
        byte[] apdu = new byte[CREATE_KEY_HEADER.length + 1 + data.capacity()];
        System.arraycopy(CREATE_KEY_HEADER, 0, apdu, 0, CREATE_KEY_HEADER.length);
        apdu[CREATE_KEY_HEADER.length] = (byte) data.capacity();
        System.arraycopy(data.array(), 0, apdu, CREATE_KEY_HEADER.length + 1, data.capacity());
        return apdu;
    }

    public static String sha256(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest(text)) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    private static byte[] digest(String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] hexStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The language the trusted UI is shown in. */
    public static String mapCurrentLocale(Locale locale) {
        return locale.getLanguage();
    }

    /** The trusted UI's image with this id from the app's assets, or null when the app has none. */
    public static InputStream getAssetStream(Context context, int id) {
        try {
            return context.getAssets().open("tui/" + id + ".png");
        } catch (IOException e) {
            return null;
        }
    }
}
