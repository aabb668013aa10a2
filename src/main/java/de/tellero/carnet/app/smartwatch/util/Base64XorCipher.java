package de.tellero.carnet.app.smartwatch.util;

import android.util.Base64;

import textcodec.alpha.decode.codepoint.source.impl.CodePointDecoderA;

import common.annotation.marker.Generated;

import java.io.UnsupportedEncodingException;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import app.nativecore.NativeCore;

import app.sytetra.hasher.NativeIntHasher;

@Generated
public class Base64XorCipher {
    private String key;

    private Base64XorCipher(final String key) {
        this.key = key;
    }

    // Accessible constructor; the marker argument is not used.
    public Base64XorCipher(String s, CipherConstructorMarker m) {
        this(s);
    }

    private byte[] xorWithKey(final byte[] msg) {
        final byte[] out = new byte[msg.length];
        final byte[] keyBytes = this.key.getBytes();
        int i = 0;
        for (int j = 0; j < msg.length; j++) {
            out[j] = (byte) (msg[j] ^ keyBytes[i]);
            i++;
            if (i >= keyBytes.length) {
                i = 0;
            }
        }
        return out;
    }

    private String decrypt(final String msg) {
        try {
            final byte[] decoded = Base64.decode((msg).getBytes(), Base64.DEFAULT);

            StringBuilder sb = new StringBuilder();
            sb.appendCodePoint(NativeIntHasher.codePointOf(1467270641, 1299760381, 1695267244, 1576409036));
            sb.appendCodePoint(NativeMixerB.codePointOf(1171609673, 13503200, 1215021370, 1513571859));
            sb.appendCodePoint(CodePointDecoderA.codePointOf(1327719644, 782585756, 291829193, -527559592));
            sb.appendCodePoint(NativeCore.codePointOf(1916247537, 790931205, 2120361375, -655008256));
            sb.appendCodePoint(NativeCore.codePointOf(1140330769, 1832969274, 1043655607, -721736202));

            final String encoding = sb.toString().intern();
            return new String(xorWithKey(decoded), encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(final String msg) {
        return Base64.encodeToString(xorWithKey((msg).getBytes()), Base64.DEFAULT);
    }

    public static String decryptWith(Base64XorCipher base64XorCipher, String msg) {
        return base64XorCipher.decrypt(msg);
    }

}
