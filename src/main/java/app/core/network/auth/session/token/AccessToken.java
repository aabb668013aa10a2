/*
 * Holds an access token string with its lifetime in seconds and stamps the creation time in
 * milliseconds. isExpired compares elapsed time against that lifetime minus a fixed margin, and
 * expire forces that check to report expired. getAuthorizationHeader and getPrefixedAccessToken
 * return the same string: a seven code point prefix built at call time, followed by the raw token.
 */
package app.core.network.auth.session.token;

import text.codepoint.decode.impl.variant.sixth.CodePointDecoderF;

import text.codepoint.decode.impl.variant.eighth.CodePointDecoderH;

import androidx.annotation.Keep;

import app.jni.lookup.NativeLookup;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.nativebridge.NativeHelper;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Keep
public class AccessToken {
    private final String accessToken;
    /**
     * Lifetime in seconds; isExpired multiplies by 1000 to compare against milliseconds, and
     * expire overwrites it with -1.
     */
    private int expiresIn;
    /**
     * Milliseconds since the epoch, taken once in the constructor and never updated.
     */
    private long issuedAt;
    /**
     * Margin in seconds subtracted from the lifetime, so a token counts as expired ten minutes
     * early.
     */
    private static final long expirySkew = 600L;

    public AccessToken(String accessToken, int expires) {
        this.accessToken = accessToken;
        this.expiresIn = expires;
        this.issuedAt = System.currentTimeMillis();
    }

    // Expired when unset, when the clock went backwards, or within the skew margin of the expiry
    public boolean isExpired() {
        // Example: expiresIn 3600 gives (3600 - 600) * 1000 = 3,000,000, so the token is expired
        // after 50 minutes; after expire, (-1 - 600) * 1000 = -601,000, so any non-negative
        // elapsed time is expired.
        long elapsed = System.currentTimeMillis() - issuedAt;
        return (issuedAt == 0L)
                || (elapsed < 0)
                || (elapsed > (expiresIn - expirySkew) * 1000);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationHeader() {
        return getPrefixedAccessToken();
    }

    /**
     * Returns null for a null or empty token, so callers of either header method must handle null.
     */
    public String getPrefixedAccessToken() {
        if (accessToken == null || accessToken.isEmpty()) {
            return null;
        }
        // Each code point comes from a separate call with fixed arguments, appended in this order.
        StringBuilder header = new StringBuilder();
        header.appendCodePoint(NativeMixerE.otLZTKuw(997604660, 2015351412, 2003954977, -1006289323));
        header.appendCodePoint(CodePointDecoderH.decode(1376641633, 1935457570, 726502462, -748572651));
        header.appendCodePoint(NativeLookup.LhjEGw(963197714, 1228181598, 1359318385, -962810149));
        header.appendCodePoint(CodePointDecoderF.decode(1831035443, 118201494, 2093209713, 1731995535));
        header.appendCodePoint(NativeLookup.LhjEGw(707786140, 1238048082, 1898148470, -2417853));
        header.appendCodePoint(NativeIntTransform.Zvbke(837383326, 199717177, 416533902, -625694089));
        header.appendCodePoint(NativeHelper.nhZOeNJSy(346241296, 690905759, 1585268724, -1585268692));
        // The interned prefix is concatenated with the token on every call.
        return header.toString().intern() + accessToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessToken)) {
            return false;
        }
        AccessToken other = (AccessToken) obj;
        // issuedAt is not compared, so tokens with equal strings and lifetimes are equal whatever
        // their creation times; calling expire on one makes them unequal.
        if (expiresIn != other.expiresIn) {
            return false;
        }
        if (accessToken == null) {
            return other.accessToken == null;
        } else {
            return accessToken.equals(other.accessToken);
        }
    }

    public void expire() {
        expiresIn = -1;
    }
}
