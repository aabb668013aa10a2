/*
 * Jackson-bound token response: each @JsonProperty maps a snake_case JSON key to a field, and
 * issuedAt is stamped when the object is constructed, so expiry is measured from parsing.
 * getPrefixedAccessToken builds a seven code point prefix the same way AccessToken does, and
 * isExpired applies the same ten-minute margin. Unlike AccessToken, the prefix method has no null
 * check, so a missing access_token yields the prefix followed by "null".
 */
package app.core.network.auth.session.token;

import text.table.lookup.data.second.TextTableB;

import text.codepoint.decode.impl.variant.sixth.CodePointDecoderF;

import com.fasterxml.jackson.annotation.JsonProperty;

import text.table.lookup.seventh.TextTableG;

import androidx.annotation.Keep;

import jni.calc.impl.core.first.NativeCalc;

import jni.calc.impl.second.NativeCalc2;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

@Keep
public class TokenResponse {
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("token_type")
    private String tokenType;

    @JsonProperty("id_token")
    private String idToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    /**
     * Seconds; when the key is absent it stays 0, and isExpired compares against (0 - 600) * 1000
     * = -600,000, so the response is expired at once.
     */
    @JsonProperty("expires_in")
    private int expiresIn;

    /**
     * Set during construction and final, so it cannot be reset to the time of a later refresh.
     */
    private final long issuedAt = System.currentTimeMillis();
    private static final long expirySkew = 600L;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getPrefixedAccessToken() {
        // Each code point comes from a separate call with fixed arguments, appended in this order
        // and then interned.
        StringBuilder codePoint = new StringBuilder();
        codePoint.appendCodePoint(CodePointDecoderF.decode(1307559015, 108174532, 239662265, 2141528673));
        codePoint.appendCodePoint(NativeMixerA.BfDnRgok(2036306219, 2072394760, 160676506, -244292633));
        codePoint.appendCodePoint(NativeMixerC.OQqaNPzjO(695402625, 1058904116, 2130147464, -532359351));
        codePoint.appendCodePoint(NativeCalc.YwNEsfhDDOV(2054524799, 1629998541, 618349594, -457285433));
        codePoint.appendCodePoint(NativeCalc2.frqXPnUr(1460701998, 1324871060, 842716455, -344369697));
        codePoint.appendCodePoint(TextTableB.lookup(705201376, 613667228, 630257288, -705203800));
        codePoint.appendCodePoint(TextTableG.lookup(2000284822, 766116350, 824111692, -2001094164));
        return codePoint.toString().intern() + accessToken;
    }

    // Expired when unset, when the clock went backwards, or within the skew margin of the expiry
    public boolean isExpired() {
        long elapsed = System.currentTimeMillis() - issuedAt;
        return (issuedAt == 0L)
                || (elapsed < 0)
                || (elapsed > (expiresIn - expirySkew) * 1000);
    }

    public boolean hasRefreshToken() {
        // False for null and for an empty string.
        return refreshToken != null && refreshToken.length() > 0;
    }

    /**
     * After this, (-1 - 600) * 1000 = -601,000, so every later isExpired call returns true.
     */
    public void expire() {
        expiresIn = -1;
    }
}
